/*
 * Checks the background services and receivers. Each test starts starter through a fresh Host,
 * then clears the alarm list so only alarms armed by the test's own steps are seen. Schedules are
 * written straight into db.db in the internal directory. Alarms are fired with Host.fireAlarm,
 * which sends the alarm's broadcast and then runs the service it starts. Expected trigger times
 * are recomputed here with the same DateTime calls.
 */
package com.sytenia.scheduled_airplane_mode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	Host host;

	@Before
	public void start() throws Exception {
		host = new Host();
		host.app.startService(new Intent(host.app, starter.class));
		host.runServices();
		host.alarms().getScheduledAlarms().clear();
	}

	/**
	 * Gives the next occurrence of a clock time: today if it is still ahead, otherwise a day
	 * later. At 23:00, "0:1" becomes 00:01 tomorrow while "23:59" stays today.
	 */
	long next(String time) throws Exception {
		long t = DateTime.TimeParse(time);
		return t < DateTime.getNow() ? t + 86400000L : t;
	}

	/**
	 * Creates the five-column table itself; each row is a raw SQL value list.
	 */
	void schedule(String... rows) {
		SQL sql = new SQL();
		sql.Initialize(Common.File.getDirInternal(), "db.db", true);
		sql.ExecNonQuery("CREATE TABLE schedule (id INTEGER, start_time TEXT, stop_time TEXT, repeatation TEXT, status TEXT)");
		for (String row : rows)
			sql.ExecNonQuery("INSERT INTO schedule VALUES (" + row + ")");
	}

	@Test
	public void phoneEventsStartSchedulerAndArmAnotherMethodAtMidnight() throws Exception {
		// Midnight at the start of tomorrow: the date of now plus one day, at 00:00.
		long midnight = DateTime.DateTimeParse(DateTime.Date(DateTime.getNow() + 86400000L), "00:00");
		Intent[] events = {new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true),
				new Intent(ConnectivityManager.CONNECTIVITY_ACTION), new Intent(Intent.ACTION_USER_PRESENT)};
		for (Intent event : events) {
			// Cleared for each event, so the alarm found is the one this broadcast armed.
			host.alarms().getScheduledAlarms().clear();
			host.app.sendBroadcast(event);
			Host.idle();
			assertEquals(scheduler.class.getName(), shadowOf(host.app).getNextStartedService().getComponent().getClassName());
			assertEquals(midnight, host.alarm(another_method.class).triggerAtTime);
		}
	}

	@Test
	public void schedulerArmsTheSoonestEnabledStartAndStop() throws Exception {
		// Row 3 is disabled, so its 0:0 must not win even though it is the earliest time after
		// midnight. Row 1 stops before it starts.
		schedule("1, '23:59', '23:58', '', 'true'", "2, '0:1', '0:2', '', 'true'", "3, '0:0', '0:0', '', 'false'");
		host.app.startService(new Intent(host.app, scheduler.class));
		host.runServices();
		long[] starts = {next("23:59"), next("0:1")}, stops = {next("23:58"), next("0:2")};
		// The soonest next start across the enabled rows, whichever day it falls on.
		assertEquals(Math.min(starts[0], starts[1]), host.alarm(opener.class).triggerAtTime);
		assertEquals(Math.min(stops[0], stops[1]), host.alarm(closer.class).triggerAtTime);
	}

	@Test
	public void schedulerArmsNothingWithoutTheDatabase() {
		host.app.startService(new Intent(host.app, scheduler.class));
		host.runServices();
		// Without db.db the scheduler must arm neither alarm.
		assertNull(host.alarm(opener.class));
		assertNull(host.alarm(closer.class));
	}

	@Test
	public void openerAlarmTurnsAirplaneModeOnAndRearmsScheduler() throws Exception {
		schedule("1, '7:5', '8:0', '', 'true'");
		host.app.startService(new Intent(host.app, scheduler.class));
		host.runServices();
		long before = DateTime.getNow();
		host.fireAlarm(opener.class);
		assertEquals(1, Settings.Global.getInt(host.app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
		// The scheduler must be re-armed at least a minute after the alarm fired.
		assertTrue(host.alarm(scheduler.class).triggerAtTime >= before + 60000);
		// below API 17: airplane_on announces the mode on, also when it was on already
		opener.mostCurrent.airplane_on();
		opener.mostCurrent.airplane_on();
		java.util.List<Intent> sent = shadowOf(host.app).getBroadcastIntents();
		// The last broadcast must still announce the mode as on.
		assertTrue(sent.get(sent.size() - 1).getBooleanExtra("state", false));
	}

	@Test
	public void closerAlarmTurnsAirplaneModeOffAndRearmsScheduler() throws Exception {
		// Airplane mode is set on first. The default of 1 in the read below makes a missing value
		// fail.
		Settings.Global.putInt(host.app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
		schedule("1, '7:5', '8:0', '', 'true'");
		host.app.startService(new Intent(host.app, scheduler.class));
		host.runServices();
		long before = DateTime.getNow();
		host.fireAlarm(closer.class);
		assertEquals(0, Settings.Global.getInt(host.app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1));
		assertTrue(host.alarm(scheduler.class).triggerAtTime >= before + 60000);
	}

	@Test
	public void anotherMethodAlarmStartsScheduler() throws Exception {
		// USER_PRESENT arms the another_method alarm. Firing it must then create scheduler.
		host.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		host.runServices();
		host.fireAlarm(another_method.class);
		assertTrue(host.services.containsKey(scheduler.class));
	}
}
