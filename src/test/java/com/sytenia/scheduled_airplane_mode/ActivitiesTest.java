/*
 * Drives main's secondary activities under Robolectric. Each test starts from a fresh Host and a
 * launched main, clicks one of main's options-menu items to get the intent it starts, and launches
 * that intent as the target activity through Host.launch. Host.launch also runs any services
 * started along the way. Dialogs that add shows are answered in advance with Host.answer, and
 * results are read back from the schedule table through main's SQL object. The last test instead
 * calls starter's destroy sub directly and follows the activity and service it starts.
 */
package com.sytenia.scheduled_airplane_mode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
	Host host;
	main m;

	/**
	 * Runs before every test, so each test begins with reset module statics and a newly launched
	 * main.
	 */
	@Before
	public void start() throws Exception {
		host = new Host();
		m = host.launchMain().get();
	}

	/**
	 * A new RoboMenu is filled on each call because onCreateOptionsMenu adds its items to whatever
	 * menu it is given. The index follows the order main adds them. The click is handled on the
	 * main looper, so idle must run before the started activity is read; that activity is null if
	 * the item started none.
	 */
	Intent clickMenu(int index) {
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(index)).click();
		Host.idle();
		return shadowOf(m).getNextStartedActivity();
	}

	/**
	 * Builds a step that Host.answer runs just before pressing the button. It expects the latest
	 * dialog to hold a TimePicker as the first child of its custom view.
	 */
	static Runnable pick(final int hour, final int minute) {
		return new Runnable() {
			public void run() {
				TimePicker p = (TimePicker) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
				p.setHour(hour);
				p.setMinute(minute);
			}
		};
	}

	/**
	 * count(*) comes back as text, so an empty table gives "0".
	 */
	String count() {
		return main._sql.ExecQuerySingleResult2("SELECT count(*) FROM schedule", null);
	}

	@Test
	public void addInsertsTheAnsweredTimesAndStartsScheduler() {
		Intent i = clickMenu(0);
		// Both answers are posted before add is launched, so they sit queued on the looper. Each
		// one waits for a new showing dialog: the first sets 7:05, the second 8:30.
		Host.answer(DialogInterface.BUTTON_POSITIVE, pick(7, 5));
		Host.answer(DialogInterface.BUTTON_POSITIVE, pick(8, 30));
		add a = host.launch(add.class, i).get();
		assertTrue(a.isFinishing());
		assertEquals("1", count());
		// Times are stored unpadded, so 7 hours 5 minutes reads "7:5". The status is the text
		// true.
		assertEquals("7:5 8:30 true", main._sql.ExecQuerySingleResult2("SELECT start_time || ' ' || stop_time || ' ' || status FROM schedule WHERE id = 1", null));
		// Host.runServices only puts a service in this map after something started it, so this
		// shows that add started scheduler.
		assertTrue(host.services.containsKey(scheduler.class));
	}

	@Test
	public void addCancelledInsertsNothing() {
		Intent i = clickMenu(0);
		// Pressing the neutral button must leave the table empty, yet add still finishes.
		Host.answer(DialogInterface.BUTTON_NEUTRAL, null);
		add a = host.launch(add.class, i).get();
		assertTrue(a.isFinishing());
		assertEquals("0", count());
	}

	View view(android.app.Activity a, int id) {
		return a.findViewById(id);
	}

	int left(View v) {
		return ((android.view.ViewGroup.MarginLayoutParams) v.getLayoutParams()).leftMargin;
	}

	int top(View v) {
		return ((android.view.ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin;
	}

	@Test
	public void aboutPlacesItsViewsAndRatesTheApp() {
		about_frm a = host.launch(about_frm.class, clickMenu(1)).get();
		float scale = a.getResources().getDisplayMetrics().density;
		View b1 = view(a, R.id.button1), b2 = view(a, R.id.button2);
		assertEquals(b1.getLayoutParams().width, b2.getLayoutParams().width);
		// The second button must sit 5 dip right of the first. At density 2, a first button 100 px
		// wide at margin 10 puts it at 10 + 100 + 10 = 120. The cast drops any fraction.
		assertEquals((int) (left(b1) + b1.getLayoutParams().width + 5d * scale), left(b2));
		assertEquals("About", a.getTitle().toString());
		b1.performClick();
		Host.idle();
		// Clicking button1 must open the store page for the app's own package.
		assertEquals("market://details?id=com.sytenia.scheduled_airplane_mode", shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	@Config(qualifiers = "land")
	public void aboutInLandscapePutsTheTextRightOfTheImage() {
		about_frm a = host.launch(about_frm.class, clickMenu(1)).get();
		float scale = a.getResources().getDisplayMetrics().density;
		View image = view(a, R.id.imageview1);
		assertEquals((int) (left(image) + image.getLayoutParams().width + 20d * scale), left(view(a, R.id.label2)));
		View label4 = view(a, R.id.label4);
		assertTrue(top(view(a, R.id.label1)) >= top(label4) + label4.getLayoutParams().height);
		assertTrue(top(view(a, R.id.label3)) >= top(image) + image.getLayoutParams().height);
	}

	@Test
	public void ourOtherAppsShowsItsLabel() {
		other_apps o = host.launch(other_apps.class, clickMenu(4)).get();
		assertEquals("Our other apps", o.getTitle().toString());
		assertEquals("Our other apps", ((TextView) view(o, R.id.label1)).getText().toString());
	}

	@Test
	public void youWillNeverKillMe2OpensBgstarterWhichStartsStarterAndFinishes() throws Exception {
		// Calls starter's destroy sub directly. The expected reaction is an activity started from
		// the application context, resolved below by class name.
		starter._service_destroy();
		Intent i = shadowOf(host.app).getNextStartedActivity();
		assertEquals(bgstarter.class.getName(), m.getPackageManager().resolveActivity(i, 0).activityInfo.name);
		// Cleared so that the next started service can only come from bgstarter.
		shadowOf(host.app).clearStartedServices();
		// Built directly rather than through host.launch, so the service bgstarter starts stays
		// queued instead of being consumed by runServices.
		bgstarter b = org.robolectric.Robolectric.buildActivity(bgstarter.class, i).setup().get();
		// Advancing the clock 10 ms lets delayed work posted by bgstarter run before its state is
		// checked.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
		assertTrue(b.isFinishing());
		assertEquals(starter.class.getName(), shadowOf(host.app).getNextStartedService().getComponent().getClassName());
	}
}
