/*
 * An Android service that switches airplane mode on and then schedules the scheduler service to
 * start again one minute later. Android lifecycle calls are bridged to the framework: onCreate
 * builds the process-wide processBA once, onStartCommand routes through handleStart to
 * _service_start, and onDestroy raises _service_destroy. Below SDK level 17 _service_start calls
 * airplane_on on this service by name; from 17 on it needs the root helper held by the starter
 * component and runs settings commands through a shell script and SuCommand. Static fields come
 * from _process_globals and the output buffers are initialized in _service_create, so both must
 * run before a start is handled.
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
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import corsaro.sucommand.library.SuCommand;

import java.lang.reflect.Method;

public class opener extends Service{
	private ServiceHelper _service;
    static opener mostCurrent;
	public static BA processBA;
	public Common __c = null;
	public static String _command = "";
	public static String _runner = "";
	public static StringBuilderWrapper _stdout = null;
	public static StringBuilderWrapper _stderr = null;
	public static int _result = 0;
	public static Phone _p = null;
	public static SuCommand _suc = null;
	public static JavaObject _jo = null;
	public main _main = null;
	public starter _starter = null;
	public scheduler _scheduler = null;
	public closer _closer = null;
	public another_method _another_method = null;
	public add _add = null;
	public about_frm _about_frm = null;
	public galaxy _galaxy = null;
	public other_apps _other_apps = null;
	public bgstarter _bgstarter = null;

	public static Class<?> getObject() {
		return opener.class;
	}

	/**
	 * Forwards any broadcast to this service, wrapping the received intent as an extra so the
	 * start handling can see it.
	 */
	public static class opener_BR extends BroadcastReceiver {

	    @Override
	    public void onReceive(Context context, Intent intent) {
	        BA.LogInfo("** Receiver (opener) OnReceive **");
	        Intent in = new Intent(context, opener.class);
	        if (intent != null)
	            in.putExtra("b4a_internal_intent", intent);
	        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
	    }

	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so the process-wide setup below happens only for the first service
        // instance in the process; later creations only attach a new helper.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.opener");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Process-wide globals are initialised through the main class's
                // initializeProcessGlobals, looked up by reflection; any failure is rethrown
                // unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Maps sub names to methods; handleStart relies on this table to find service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.sytenia.scheduled_airplane_mode.opener", processBA, _service, Common.Density);
		}
        // service_create is raised here only when the helper allows it; otherwise the deferred
        // path in onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (opener) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        
    }
		@Override
	    public void onStart(Intent intent, int startId) {
		// Legacy entry point, forwarded with zero flags and id so both paths share one handler.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	
    	
        // When the helper does not run the start at once, a runnable is queued that raises
        // service_create first and then handles the start, keeping create before start on that
        // path too.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (opener) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
	    // Not sticky, so the system does not restart the service just because it was killed; the
	    // one-minute reschedule is what keeps the cycle going.
	    return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (opener) Start **");
    	Method startEvent = processBA.htSubs.get("service_start"); 
    	if (startEvent != null) {
    		// _service_start takes an intent parameter, so this branch passes the wrapped starting
    		// intent.
    		if (startEvent.getParameterTypes().length > 0) {
	    		IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
	    		processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (opener) Destroy **");
    	// service_destroy runs before mostCurrent is cleared because it reads
    	// mostCurrent._scheduler to reschedule.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}public static boolean _application_error(B4AException _error,String _stacktrace) throws Exception{
return true;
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
_stdout.Initialize();
_stderr.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
// reschedule the scheduler one minute from now
Common.StartServiceAt(processBA,(Object)(mostCurrent._scheduler.getObject()),DateTime.getNow()+60000,Common.True);
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
if (_p.getSdkVersion()<17) { 
// Binds the JavaObject to the context held by processBA so airplane_on can be called on it by name
// below.
_jo.InitializeContext(processBA);
_jo.RunMethod("airplane_on",(Object[])(Common.Null));
mostCurrent._galaxy._logevent(processBA,"Opener Executed API < 17");
 }else {
mostCurrent._galaxy._logevent(processBA,"Opener Executed API >= 17");
// from API 17 the setting can only be changed with root
if (mostCurrent._starter._su.DeviceRooted()) { 
if (mostCurrent._starter._su.Acquire(processBA,"").getAcquired()) { 
// The script path runs only while airplane mode is off; the SuCommand call after this block runs
// on every start that acquired root, either way.
if (_p.IsAirplaneModeOn()==false) { 
_runner = File.Combine(File.getDirInternalCache(),"runner");
_command = File.Combine(File.getDirInternalCache(),"command");
// The runner script feeds the command file to su; the command file sets the global airplane flag,
// broadcasts the change and exits, while sh returns the exit status into _result and output goes
// to _stdout and _stderr.
File.WriteString(File.getDirInternalCache(),"runner","su < "+_command);
File.WriteString(File.getDirInternalCache(),"command","settings put global airplane_mode_on 1\n"+"am broadcast -a android.intent.action.AIRPLANE_MODE --ez state True\n"+"exit");
_result = _p.Shell("sh",new String[]{_runner},_stdout.getObject(),_stderr.getObject());
_suc.SuCommand("settings put global airplane_mode_on 1; am broadcast -a android.intent.action.AIRPLANE_MODE --ez state True\n"+"exit");
 };
_suc.SuCommand("settings put global airplane_mode_on 1; am broadcast -a android.intent.action.AIRPLANE_MODE --ez state True\n"+"exit");
mostCurrent._galaxy._logevent(processBA,"Opener Executed");
 }else {
// A rooted device that refuses the su request only gets a toast, and the settings are left
// unchanged.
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
 * Found and invoked by name through JavaObject from _service_start below SDK level 17, so its name
 * and empty parameter list must stay as they are.
 */
public void airplane_on() {
	     // switch airplane mode on
	     Settings.System.putInt(getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
	 
	     // Post an intent to reload
	     Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
	     // state is the new value: on
	     intent.putExtra("state", true);
	     sendBroadcast(intent);
 }
}
