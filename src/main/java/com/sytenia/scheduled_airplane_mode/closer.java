/*
 * Turns airplane mode off when started, by one of two paths chosen by API level, and then arms
 * scheduler again one minute ahead. Below API 17 the service calls its own airplane_off through
 * JavaObject. From API 17 on it needs root, obtained through starter._su, and sends shell commands
 * that set the global airplane_mode_on setting to 0 and broadcast the change. The reschedule is
 * requested both at the end of service_start and in service_destroy. onDestroy raises
 * service_destroy before clearing mostCurrent because that sub reaches scheduler through it.
 */
package com.sytenia.scheduled_airplane_mode;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import corsaro.sucommand.library.SuCommand;

/**
 * This service turns airplane mode off and then schedules the scheduler service again one minute
 * later.
 */
public class closer extends Service{
	private ServiceHelper _service;
    static closer mostCurrent;
	public static BA processBA;
	/**
	 * Full paths of the two cache files used for the root commands; they are filled in only on the
	 * rooted, airplane-on path.
	 */
	public static String _command = "";
	public static String _runner = "";
	/**
	 * Receive the standard output and standard error of the sh run; service_create initializes
	 * them before any start uses them.
	 */
	public static StringBuilderWrapper _stdout = null;
	public static StringBuilderWrapper _stderr = null;
	/**
	 * Exit code returned by the most recent sh run.
	 */
	public static int _result = 0;
	public static Phone _p = null;
	public static SuCommand _suc = null;
	public static JavaObject _jo = null;
	public starter _starter = null;
	public scheduler _scheduler = null;
	public galaxy _galaxy = null;

	public static Class<?> getObject() {
		return closer.class;
	}

	public static class closer_BR extends BroadcastReceiver {

	    @Override
	    public void onReceive(Context context, Intent intent) {
	        BA.LogInfo("** Receiver (closer) OnReceive **");
	        Intent in = new Intent(context, closer.class);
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
			processBA = new BA(this, null, null, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.closer");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (closer) Create ***");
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
                    BA.LogInfo("** Service (closer) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
	    return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (closer) Start **");
    	processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (closer) Destroy **");
    	// raised while mostCurrent is still set: service_destroy reads mostCurrent._scheduler
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
    }

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
_command = "";
_runner = "";
_stdout = new StringBuilderWrapper();
_stderr = new StringBuilderWrapper();
_result = 0;
_p = new Phone();
_suc = new SuCommand();
_jo = new JavaObject();
return "";
}
public static String  _service_create() throws Exception{
// Both builders must be initialized before Shell writes into them in service_start.
_stdout.Initialize();
_stderr.Initialize();
return "";
}
/**
 * DateTime.getNow()+60000 is one minute ahead in ticks; the True argument lets the alarm fire
 * while the device sleeps.
 */
public static String  _service_destroy() throws Exception{
// reschedule the scheduler one minute from now
Common.StartServiceAt(processBA,(Object)(mostCurrent._scheduler.getObject()),DateTime.getNow()+60000,Common.True);
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// below API 17 the service writes the setting itself, from API 17 on a root shell does it
if (_p.getSdkVersion()<17) { 
// The context is this service, so RunMethod finds airplane_off below by its name; renaming that
// method breaks this path.
_jo.InitializeContext(processBA);
_jo.RunMethod("airplane_off",(Object[])(Common.Null));
mostCurrent._galaxy._logevent(processBA,"Closer Executed API < 17");
 }else {
mostCurrent._galaxy._logevent(processBA,"Closer Executed API >= 17");
// Root is checked first and then acquired; a device without root gets the "Device Not Rooted"
// toast and no command.
if (mostCurrent._starter._su.DeviceRooted()) { 
if (mostCurrent._starter._su.Acquire(processBA,"").getAcquired()) { 
// The file-based run happens only while the phone reports airplane mode as on.
if (_p.IsAirplaneModeOn()==true) { 
// The runner file will hold "su < " plus the command path, so running it with sh feeds the command
// file's lines to su as input.
_runner = File.Combine(File.getDirInternalCache(),"runner");
_command = File.Combine(File.getDirInternalCache(),"command");
// sh runs the runner file, which feeds the command file to su
File.WriteString(File.getDirInternalCache(),"runner","su < "+_command);
// Three lines: set the global setting to 0, broadcast AIRPLANE_MODE with state False so that
// listeners reload, and exit the su shell.
File.WriteString(File.getDirInternalCache(),"command","settings put global airplane_mode_on 0\n"+"am broadcast -a android.intent.action.AIRPLANE_MODE --ez state False\n"+"exit");
// Shell waits for sh to exit and returns its exit code; the output goes into the two builders.
_result = _p.Shell("sh",new String[]{_runner},_stdout.getObject(),_stderr.getObject());
_suc.SuCommand("settings put global airplane_mode_on 0; am broadcast -a android.intent.action.AIRPLANE_MODE --ez state False\n"+"exit");
 };
_suc.SuCommand("settings put global airplane_mode_on 0; am broadcast -a android.intent.action.AIRPLANE_MODE --ez state False\n"+"exit");
mostCurrent._galaxy._logevent(processBA,"Closer Executed");
 }else {
// Shown when the device is rooted but root could not be acquired; no command is sent on this path.
Common.ToastMessageShow(BA.ObjectToCharSequence("Permission Error!"),Common.True);
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Device Not Rooted"),Common.True);
 };
 };
// reschedule the scheduler one minute from now
Common.StartServiceAt(processBA,(Object)(mostCurrent._scheduler.getObject()),DateTime.getNow()+60000,Common.True);
return "";
}

/**
 * Writes airplane_mode_on = 0 through the content resolver and broadcasts AIRPLANE_MODE; only the
 * pre-17 path calls it, by name through JavaObject.
 */
public void airplane_off() {
	     // switch airplane mode off
	     Settings.System.putInt(getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
	     // Post an intent to reload, with the new state: off
	     Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
	     // Listeners read this boolean extra as the new airplane mode state.
	     intent.putExtra("state", false);
	     sendBroadcast(intent);
 }
}
