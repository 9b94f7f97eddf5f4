/*
 * Reads the enabled schedules from db.db and arms two alarms: opener at the earliest upcoming
 * start time and closer at the earliest upcoming stop time. _nexttime turns each stored "H:m" text
 * into the ticks of its next occurrence, and service_start keeps the smallest value for each
 * column. add starts this service after inserting a row, and closer re-arms it a minute after it
 * runs, so the alarms are worked out again after each change and each stop.
 */
package com.sytenia.scheduled_airplane_mode;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * This service arms opener at the soonest next start time and closer at the soonest next stop
 * time of the enabled schedules.
 */
public class scheduler extends Service{
	private ServiceHelper _service;
    static scheduler mostCurrent;
	public static BA processBA;
	/**
	 * Built in process globals and initialized again on every service_start.
	 */
	public static SQL _sql = null;
	public opener _opener = null;
	public closer _closer = null;

	public static Class<?> getObject() {
		return scheduler.class;
	}

	public static class scheduler_BR extends BroadcastReceiver {

	    @Override
	    public void onReceive(Context context, Intent intent) {
	        BA.LogInfo("** Receiver (scheduler) OnReceive **");
	        Intent in = new Intent(context, scheduler.class);
	        if (intent != null)
	            in.putExtra("b4a_internal_intent", intent);
	        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
	    }

	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.scheduler");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (scheduler) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (scheduler) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
	    return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (scheduler) Start **");
    	processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (scheduler) Destroy **");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
    }

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
/**
 * Ticks of the next occurrence of an "H:m" time: today while it is still ahead, else tomorrow.
 */
public static long  _nexttime(String _t) throws Exception{
long _ticks = 0L;
_ticks = DateTime.TimeParse(_t);
// At 14:00, "9:30" parses to today's 9:30, which has passed, so 24 h are added and tomorrow's 9:30
// is returned; "18:0" stays today. A time equal to now also moves to tomorrow.
if (_ticks<=DateTime.getNow()) { 
_ticks = _ticks+86400000L;
 }
return _ticks;
}
public static String  _process_globals() throws Exception{
_sql = new SQL();
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
SQL.ResultSetWrapper _rs = null;
long _ticks = 0L;
long _start = 0L;
long _stop = 0L;
// main creates the database; without it there is nothing to arm
if (File.Exists(File.getDirInternal(),"db.db")==Common.False) { 
// Returns before any alarm is set, so no opener or closer alarm is armed from this start.
return "";
 }
// False opens the existing file without creating it.
_sql.Initialize(File.getDirInternal(),"db.db",Common.False);
_rs = new SQL.ResultSetWrapper();
// Only rows whose status text is exactly "true" are read; add inserts new rows with that value.
_rs.setObject(_sql.ExecQuery2("SELECT start_time, stop_time FROM schedule WHERE status = ?",new String[]{"true"}));
// 0 means no enabled row seen yet
while (_rs.NextRow()) {
// At 20:00, with rows 22:0–6:30 and 23:0–7:0, start ends as today 22:00 and stop as tomorrow 6:30.
// Each minimum is kept on its own, so the two times can come from different rows.
_ticks = _nexttime(_rs.GetString("start_time"));
if (_start==0 || _ticks<_start) { 
_start = _ticks;
 }
_ticks = _nexttime(_rs.GetString("stop_time"));
if (_stop==0 || _ticks<_stop) { 
_stop = _ticks;
 }
}
_rs.Close();
// A value still at 0 means no enabled row was read, so no alarm is set for that side.
if (_start>0) { 
// The True argument lets the alarm fire while the device sleeps.
Common.StartServiceAt(processBA,(Object)(opener.getObject()),_start,Common.True);
 }
if (_stop>0) { 
Common.StartServiceAt(processBA,(Object)(closer.getObject()),_stop,Common.True);
 }
return "";
}
}
