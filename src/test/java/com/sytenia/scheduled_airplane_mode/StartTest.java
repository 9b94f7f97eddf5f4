/*
 * Checks the first start of main and starter. Each test builds its own Host, which resets the
 * modules' statics; starterReadsTheSavedSettings builds a second one to act as a new process.
 * Expectations cover the title, menu order, a full-size toggle button, an empty schedule table,
 * starter's foreground notification and the locale lookup.
 */
package com.sytenia.scheduled_airplane_mode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void mainStartsWithStarterMenuToggleAndScheduleTable() throws Exception {
		Host host = new Host();
		main m = host.launchMain().get();
		assertEquals("Scheduled Airplane Mode", m.getTitle().toString());
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		String[] titles = {"Add", "About", "Rate the App", "Root Permissions", "Our other apps"};
		assertEquals(titles.length, menu.size());
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], menu.getItem(i).getTitle().toString());
		// The toggle is the last child and must cover the whole layout.
		View top = m.layout.getChildAt(m.layout.getChildCount() - 1);
		assertTrue(top instanceof Button);
		assertEquals(m.layout.getWidth(), top.getLayoutParams().width);
		assertEquals(m.layout.getHeight(), top.getLayoutParams().height);
		assertEquals("0", main._sql.ExecQuerySingleResult2("SELECT count(*) FROM schedule", null));
		starter s = (starter) host.services.get(starter.class);
		// starter is expected to run in the foreground with notification id 332.
		assertEquals(332, shadowOf(s).getLastForegroundNotificationId());
		assertEquals("Add", galaxy._locale._localize("add"));
	}

	@Test
	public void withPlayServicesMainAddsTheAdAtTheBottom() throws Exception {
		Host host = new Host();
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		// Registering the Play services package is what makes main add the ad.
		shadowOf(host.app.getPackageManager()).installPackage(gms);
		main m = host.launchMain().get();
		// The ad bar is 50 dip. With a layout 1000 px high at density 2 it is 100 px, so the ad's
		// top and mid_panel's height are both 900.
		int height = Common.DipToCurrent(50);
		View ad = null;
		for (int i = 0; i < m.layout.getChildCount(); i++)
			if (m.layout.getChildAt(i) instanceof TextView && "Ad".equals(((TextView) m.layout.getChildAt(i)).getText().toString()))
				ad = m.layout.getChildAt(i);
		assertEquals(m.layout.getHeight() - height, ((android.view.ViewGroup.MarginLayoutParams) ad.getLayoutParams()).topMargin);
		assertEquals(m.layout.getHeight() - height, m.findViewById(R.id.mid_panel).getLayoutParams().height);
	}

	@Test
	public void starterReadsTheSavedSettings() throws Exception {
		Host host = new Host();
		host.launchMain();
		starter._settings_map.Put("main_guide", 1);
		galaxy._savesettings(null);
		// The second Host clears the statics, so the value can only come back from the saved
		// settings, where it reads as the text "1".
		host = new Host();
		host.app.startService(new Intent(host.app, starter.class));
		host.runServices();
		assertEquals("1", starter._settings_map.GetDefault("main_guide", null));
	}

	@Test
	public void anErrorInASubGoesToApplicationErrorWhichRestartsStarter() throws Exception {
		Host host = new Host();
		host.launchMain();
		host.alarms().getScheduledAlarms().clear();
		long before = DateTime.getNow();
		// panel_click is expected to fail inside its sub. The error reaches starter's
		// application_error, which arms starter's alarm at least two minutes ahead.
		main.processBA.raiseEvent(null, "panel_click");
		assertTrue(host.alarm(starter.class).triggerAtTime >= before + 120000);
	}
}
