/*
 * Asks the user for a start time and a stop time, stores them as a new enabled schedule row and
 * starts scheduler so that it re-arms its alarms. The activity loads no layout. activity_create
 * shows two 24-hour time dialogs one after the other, and only when both end with the positive
 * button is the row inserted and scheduler started. Whatever the answers, the activity finishes at
 * the end of activity_create, so control returns to the screen that opened it. A static processBA,
 * a size-polling WaitForLayout and a mostCurrent check on every event drive the lifecycle, as in
 * the other activities.
 */
package com.sytenia.scheduled_airplane_mode;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Asks for the start and stop times of a new schedule, stores it and goes back to main.
 */
public class add extends Activity{
	/**
	 * onCreate and onResume set it and onPause clears it; the static subs below reach activityBA
	 * and the activity wrapper only through it.
	 */
	public static add mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public main _main = null;
	public scheduler _scheduler = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.add");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted only when the helper returns true; the 5 ms delay gives the first layout
        // pass time to run before polling starts.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.add");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (add) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The time dialogs in activity_create block while they are shown, so the activity may have
		// been paused meanwhile; this check stops a resume for an instance that is no longer
		// current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (add) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return add.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
			return;
        BA.LogInfo("** Activity (add) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // After this, queued WaitForLayout and ResumeMessage runs return early instead of acting
        // on a paused instance.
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
            add current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (add) Resume **");
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }

public static String  _activity_create(boolean _firstrun) throws Exception{
InputDialog.TimeDialog _tdialog = null;
InputDialog.TimeDialog _tdialog_2 = null;
String _start = "";
String _stop = "";
_tdialog = new InputDialog.TimeDialog();
_tdialog_2 = new InputDialog.TimeDialog();
_tdialog.setIs24Hours(Common.True);
_tdialog_2.setIs24Hours(Common.True);
// Show returns the button that was pressed; Cancel on the first dialog skips the second dialog and
// the insert entirely.
if (_tdialog.Show("Start Time?","Start Time","Change","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"add.png").getObject()))==Common.DialogResponse.POSITIVE) { 
// Reached only after a start time was accepted; cancelling here discards both times.
if (_tdialog_2.Show("Stop Time?","Stop Time","Change","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"add.png").getObject()))==Common.DialogResponse.POSITIVE) { 
// stored in the "H:m" form main uses, e.g. 7:05 is "7:5"
_start = BA.NumberToString(_tdialog.getHour())+":"+BA.NumberToString(_tdialog.getMinute());
_stop = BA.NumberToString(_tdialog_2.getHour())+":"+BA.NumberToString(_tdialog_2.getMinute());
// The new id is one above the largest stored id, or 1 when the table is empty: ids 1, 2 and 5 give
// 6. The last value "true" is the same text scheduler filters status on, so the row is enabled at
// once.
main._sql.ExecNonQuery2("INSERT INTO schedule VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM schedule), ?, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(_start),(Object)(_stop),(Object)(""),(Object)("true")}));
// Starting scheduler makes it read the table again and arm alarms that take the new row into
// account.
Common.StartService(processBA,(Object)(scheduler.getObject()));
 }
 }
// Runs on both the saved path and every cancelled path.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
