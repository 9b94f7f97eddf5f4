package com.sytenia.scheduled_airplane_mode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/** The host's part in tests: a fresh process, services created when started, alarms fired, dialogs answered. */
public class Host {
	/**
	 * Every module whose statics are reset per test. A module missing here keeps its statics from
	 * the previous test.
	 */
	static final Class<?>[] MODULES = {main.class, starter.class, opener.class, scheduler.class, closer.class,
			another_method.class, add.class, about_frm.class, other_apps.class, bgstarter.class};
	final HashMap<Class<?>, Service> services = new HashMap<Class<?>, Service>();
	final Application app = RuntimeEnvironment.getApplication();

	/** Static state lives on in Robolectric's class loader between tests: start each as a new process. */
	Host() throws Exception {
		// Keeps warnings about resources left unclosed between tests out of the run.
		dalvik.system.CloseGuard.setEnabled(false);
		for (Class<?> c : MODULES)
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				// Only static, non-final fields can be reset. Any static not named below keeps its
				// value.
				if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				if (f.getName().equals("processBA") || f.getName().equals("mostCurrent") || f.getName().equals("previousOne"))
					f.set(null, null);
				else if (f.getName().equals("isFirst"))
					f.set(null, true);
				else if (f.getName().equals("processGlobalsRun") || f.getName().equals("afterFirstLayout"))
					f.set(null, false);
			}
	}

	<T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		// Runs posts delayed up to 10 ms from the activity's start before the services it asked
		// for are run.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
		runServices();
		return c;
	}

	ActivityController<main> launchMain() {
		return launch(main.class, new Intent(Intent.ACTION_MAIN).setClass(app, main.class));
	}

	/** Creates (once) and starts each service the app asked to start, until none is left. */
	void runServices() {
		// A started service may start others, so this repeats until none is queued.
		while (true) {
			idle();
			Intent i = shadowOf(app).getNextStartedService();
			if (i == null)
				return;
			try {
				Class<?> cls = Class.forName(i.getComponent().getClassName());
				Service s = services.get(cls);
				if (s == null) {
					// Each service class is created once. Later starts reuse it and only call
					// onStartCommand, with flags 0 and startId 1.
					s = (Service) Robolectric.buildService(cls.asSubclass(Service.class), i).create().get();
					services.put(cls, s);
				}
				s.onStartCommand(i, 0, 1);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
	}

	/** The alarm armed for a service module, or null. */
	ShadowAlarmManager.ScheduledAlarm alarm(Class<?> service) {
		for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms())
			if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(service.getName() + "$" + service.getSimpleName() + "_BR"))
				return a;
		return null;
	}

	/** Fires the service's alarm as the system would: its broadcast, then the service it starts. */
	void fireAlarm(Class<?> service) throws Exception {
		// This throws NullPointerException when the service has no alarm armed.
		alarm(service).operation.send();
		runServices();
	}

	/**
	 * The dialog clicked last. A later answer waits for a different dialog, so two answers never
	 * click the same one.
	 */
	static AlertDialog answered;

	/** Answers the next modal dialog that shows: the click is posted before the call that shows it. */
	static void answer(final int button, final Runnable beforeClick) {
		BA.handler.post(new Runnable() {
			int tries;

			public void run() {
				AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
				if (d == null || !d.isShowing() || d == answered) {
					// This gives up silently after 100 tries if no new dialog shows.
					if (++tries < 100)
						BA.handler.post(this);
					return;
				}
				answered = d;
				if (beforeClick != null)
					beforeClick.run();
				d.getButton(button).performClick();
			}
		});
	}
}
