/*
 * Exercises main's own actions: the airplane toggle, menu items, checkbox deletion of schedule
 * rows, a permission result and the back key. Each test launches main through a fresh Host and
 * keeps the ActivityController so pause and resume can be driven. Write-settings access is faked
 * through the shadow AppOpsManager. B4A events are raised by name through main.processBA, which
 * calls the matching underscore-prefixed sub.
 */
package com.sytenia.scheduled_airplane_mode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import com.datasteam.b4a.system.superuser.SuShell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
	Host host;
	ActivityController<main> controller;
	main m;

	@Before
	public void start() throws Exception {
		host = new Host();
		controller = host.launchMain();
		m = controller.get();
	}

	/**
	 * Sets the WRITE_SETTINGS app-op for this uid and package; MODE_ERRORED makes it read as
	 * denied.
	 */
	void canWrite(boolean allowed) {
		shadowOf(m.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
				m.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
	}

	void clickMenu(int index) {
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(index)).click();
		Host.idle();
	}

	/** Root Permissions runs su on a rooted device; elsewhere it only shows the toast. */
	void assertRootPermissionsRan() {
		assertEquals(new SuShell().DeviceRooted() ? null : "Device Not Rooted", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void toggleTurnsAirplaneModeOnThenAsksForWriteAccessAndOpensWirelessSettings() throws Exception {
		canWrite(false);
		// The toggle is the last child added to main's layout.
		View toggle = m.layout.getChildAt(m.layout.getChildCount() - 1);
		toggle.performClick();
		Host.idle();
		// The default of 0 makes a missing setting fail the check.
		assertEquals(1, Settings.Global.getInt(m.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
		// The first broadcast sent must be the airplane-mode change, with state true.
		Intent broadcast = shadowOf(m.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_AIRPLANE_MODE_CHANGED, broadcast.getAction());
		assertTrue(broadcast.getBooleanExtra("state", false));
		assertTrue(Common.File.Exists(Common.File.getDirInternal(), "airplane_log.txt"));
		// With write access denied, main must ask for the write-settings screen of its own
		// package.
		Intent next = shadowOf(m).getNextStartedActivity();
		assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", next.getAction());
		assertEquals("package:" + m.getPackageName(), next.getDataString());
		// Access is granted before the pause and resume, so the check made on resume succeeds and
		// main goes on to the wireless settings.
		canWrite(true);
		controller.pause().resume();
		Host.idle();
		assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(m).getNextStartedActivity().getAction());
		// Lets delayed work posted by the toggle run inside the test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	@Test
	public void rateTheAppOpensTheStore() {
		clickMenu(2);
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=com.sytenia.scheduled_airplane_mode", i.getDataString());
	}

	/**
	 * Uses a throwaway CheckBox tagged id=N as the sender of chk_checkedchange, as if that row's
	 * box had been toggled.
	 */
	void check(String tag, boolean checked) {
		android.widget.CheckBox chk = new android.widget.CheckBox(m);
		chk.setTag(tag);
		main.processBA.raiseEvent(chk, "chk_checkedchange", checked);
	}

	@Test
	public void deleteRemovesTheCheckedEntriesOnly() {
		// Ids 3 and 13 share a digit, so only an exact id match keeps row 3.
		main._sql.ExecNonQuery("INSERT INTO schedule VALUES (3, '7:5', '8:0', '', 'true')");
		main._sql.ExecNonQuery("INSERT INTO schedule VALUES (13, '9:0', '10:0', '', 'true')");
		// The long click comes first, as the user's long press would before boxes are checked.
		main.processBA.raiseEvent(null, "panel_longclick");
		check("id=13", true);
		check("id=3", true);
		// Unchecking row 3 after checking it must drop it from the selection, so new_btn_click
		// deletes only row 13.
		check("id=3", false);
		main.processBA.raiseEvent(null, "new_btn_click");
		android.database.Cursor c = main._sql.ExecQuery("SELECT id FROM schedule");
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals(3, c.getInt(0));
	}

	@Test
	public void rootPermissionsMenuRunsStartersRootPermissions() {
		clickMenu(3);
		assertRootPermissionsRan();
	}

	@Test
	public void permissionResultAsksForWriteAccessWhenMissing() {
		canWrite(false);
		// Request code 1 with result -1, which is PackageManager.PERMISSION_DENIED.
		m.onRequestPermissionsResult(1, new String[] {"android.permission.WRITE_SECURE_SETTINGS"}, new int[] {-1});
		Host.idle();
		assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", shadowOf(m).getNextStartedActivity().getAction());
	}

	@Test
	public void backFinishesMainAndAsksStarterForRootPermissions() {
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Host.idle();
		assertTrue(m.isFinishing());
		// Root Permissions is expected only after the pause that follows finishing, so the pause
		// must be driven before the check.
		controller.pause();
		Host.idle();
		assertRootPermissionsRan();
	}
}
