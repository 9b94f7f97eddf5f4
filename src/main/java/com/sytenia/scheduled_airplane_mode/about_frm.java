/*
 * Displays the localized about screen and its two buttons, wired to the Android activity lifecycle
 * in the same way as the other activities here. onCreate builds the process-wide processBA once
 * and an empty BALayout. WaitForLayout then polls until that layout has a size, and
 * afterFirstLayout creates the activity's own BA and raises globals, activity_create and
 * activity_resume in that order. mostCurrent marks the one instance allowed to raise events:
 * onCreate and onResume set it, onPause clears it, and every queued runnable checks it before
 * acting.
 */
package com.sytenia.scheduled_airplane_mode;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Shows the localized about layout, with buttons to rate the app and to list the other apps.
 */
public class about_frm extends Activity{
	/**
	 * Static so that WaitForLayout and ResumeMessage, which hold no instance of their own, can
	 * reach the live activity and its layout.
	 */
	public static about_frm mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised, and is passed to
	 * that event as its first-run flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public galaxy _galaxy = null;
	public other_apps _other_apps = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so only the first instance in the process builds it and loads the
		// subs; later instances reuse the same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.about_frm");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        // The activity counts as paused until afterFirstLayout has created activityBA and raised
        // the resume.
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
			// A width of 0 means Android has not measured the layout yet, so the check posts
			// itself again every 5 ms until a size appears.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any views are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.about_frm");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (about_frm) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that can pause the activity or let another instance take
		// over, so the resume is raised only if this is still mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about_frm) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return about_frm.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the first layout never finished, so there is no create for a
        // pause to pair with.
        if (_activity == null || this != mostCurrent)
			return;
        BA.LogInfo("** Activity (about_frm) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Clearing it makes any pending WaitForLayout or ResumeMessage return without touching
        // this instance.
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
            about_frm current = mostCurrent;
			// The message can run after a pause or after a newer instance took over, so it raises
			// the resume only for the activity that posted it.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (about_frm) Resume **");
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }

public static String  _activity_create(boolean _firstrun) throws Exception{
// Loads the "about" layout, then the localize call walks the activity's whole view tree, and the
// title is taken from the localized "About" text.
mostCurrent._activity.LoadLayout("about",mostCurrent.activityBA);
galaxy._locale._localizelayout((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup) mostCurrent._activity.getObject()));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(galaxy._locale._localize("About")));
return "";
}
/**
 * Opens the app's store page. Written here rather than calling main._rate_click, whose
 * processBA is null when main never ran in this process.
 */
public static String  _button1_click() throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// A VIEW intent on a market URI, which Android hands to whichever installed app is registered to
// open such links.
_i.Initialize("android.intent.action.VIEW","market://details?id=com.sytenia.scheduled_airplane_mode");
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Same as main._other_apps_click, which would fail while main.mostCurrent is null.
 */
public static String  _button2_click() throws Exception{
// Starts the other_apps activity by its class through this activity's processBA, so main does not
// need to be running.
Common.StartActivity(processBA,(Object)(other_apps.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
