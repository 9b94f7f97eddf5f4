package com.sytenia.scheduled_airplane_mode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.keywords.Common;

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
		View top = m.layout.getChildAt(m.layout.getChildCount() - 1);
		assertTrue(top instanceof Button);
		assertEquals(m.layout.getWidth(), top.getLayoutParams().width);
		assertEquals(m.layout.getHeight(), top.getLayoutParams().height);
		assertEquals("0", main._sql.ExecQuerySingleResult2("SELECT count(*) FROM schedule", null));
		starter s = (starter) host.services.get(starter.class);
		assertEquals(332, shadowOf(s).getLastForegroundNotificationId());
		assertTrue(Common.File.Exists(Common.File.getDirInternal(), "strings.db"));
	}
}
