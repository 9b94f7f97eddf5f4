/*
 * Shows the localized list of other apps. Lifecycle handling matches the other activities:
 * onCreate builds the shared processBA once and an empty BALayout, and WaitForLayout polls until
 * that layout is measured. afterFirstLayout then creates activityBA and raises globals,
 * activity_create and activity_resume. activity_create loads the "other_apps" layout, localizes
 * every view in it and sets a localized title. mostCurrent decides which instance may raise events
 * and is cleared on pause, so late runnables do nothing.
 */
package com.sytenia.scheduled_airplane_mode;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Shows the localized list of the developer's other apps.
 */
public class other_apps extends Activity{
	/**
	 * The live instance; the static create sub reads the activity wrapper and activityBA through
	 * it.
	 */
	public static other_apps mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-run flag and cleared after the first create in the
	 * process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public galaxy _galaxy = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA; later instances, including ones
		// opened again from about_frm, reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.other_apps");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        // Events count as paused from here until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means Android has not measured the layout yet, so the check retries
			// every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params at the measured size so the loaded layout is sized against
			// known dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.other_apps");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (other_apps) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// User code in activity_create may have paused the activity or let another instance take
		// over, so the resume is raised only if this is still mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (other_apps) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return other_apps.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised when the first layout never finished or when this is no longer the
        // current instance.
        if (_activity == null || this != mostCurrent)
			return;
        BA.LogInfo("** Activity (other_apps) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Clearing it makes a pending WaitForLayout or ResumeMessage return without acting.
        mostCurrent = null;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
        processBA.runHook("ondestroy", this, null);
	}

	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA is null while the first layout wait runs; afterFirstLayout raises that resume
        if (activityBA != null)
        	BA.handler.post(new ResumeMessage(mostCurrent));
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            other_apps current = mostCurrent;
			// Raises the resume only if the activity that posted the message is still the current
			// one when it runs.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (other_apps) Resume **");
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }

public static String  _activity_create(boolean _firstrun) throws Exception{
// Loads the "other_apps" layout; the localize call then walks the activity's view tree, and the
// title comes from the localized "Our other apps" text.
mostCurrent._activity.LoadLayout("other_apps",mostCurrent.activityBA);
galaxy._locale._localizelayout((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup) mostCurrent._activity.getObject()));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(galaxy._locale._localize("Our other apps")));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
