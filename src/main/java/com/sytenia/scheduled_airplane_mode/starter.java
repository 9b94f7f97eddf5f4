/*
 * Runs a long-lived background service that listens for phone events and keeps a scheduler service
 * running. A broadcast receiver turns incoming broadcasts into a start of this service. On first
 * creation the service builds one shared BA for the process, loads its event subs, and raises
 * service_create. That handler starts logcat capture and phone-event listening, shows an ongoing
 * foreground notification, sets the time format and loads saved settings. Later starts and
 * airplane-mode, connectivity and user-present events each start the scheduler service and book
 * another_method for the coming midnight. Handlers reach other modules through mostCurrent, so
 * they need onCreate to have run first.
 */
package com.sytenia.scheduled_airplane_mode;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
	/**
	 * Receives broadcasts meant for this service and starts it, passing the received intent along
	 * as the extra "b4a_internal_intent" when one is given.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    /**
     * Set to the newest instance in onCreate; the static handlers use it to reach _service and the
     * module fields.
     */
    static starter mostCurrent;
	/**
	 * Shared by every instance in the process; it is created only when still null, so process
	 * globals and the sub table are loaded once.
	 */
	public static BA processBA;
    /**
     * Wraps this service for foreground start and stop; it is rebuilt on every onCreate.
     */
    private anywheresoftware.b4a.objects.ServiceHelper _service;

    public static Class<?> getObject() {
		return starter.class;
	}
    
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // Process globals are initialized by reflection through the package's main class;
                // any failure is rethrown unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart reads to find the service_start sub.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.sytenia.scheduled_airplane_mode.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
		
    }
		/**
		 * Legacy entry point; it forwards to onStartCommand with flags and startId both 0.
		 */
		@Override
		public void onStart(android.content.Intent intent, int startId) {
            onStartCommand(intent, 0, 0);
        }
        @Override
        public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
            // When the helper returns false, handling is deferred to a queued runnable that sets
            // the BA unpaused, raises service_create and only then handles the start.
            if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                    @Override
                    public void run() {
                        handleStart(intent);
                    }
                }))
                ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                    @Override
                    public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (starter) Create **");
                        processBA.raiseEvent(null, "service_create");
                        handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
                    }
                });
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
            // The system is not asked to recreate the service after it is killed unless new start
            // intents arrive.
            return android.app.Service.START_NOT_STICKY;
        }
        @Override
        public void onTaskRemoved(android.content.Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            processBA.raiseEvent(null, "service_taskremoved");
            
        }
        /**
         * If no service_start sub was loaded, nothing is raised. If the sub takes parameters, the
         * start intent is wrapped first and passed to it.
         */
        private void handleStart(android.content.Intent intent) {
        	BA.LogInfo("** Service (starter) Start **");
        	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        	if (startEvent != null) {
        		if (startEvent.getParameterTypes().length > 0) {
        			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static barxdroid.NotificationBuilder.NotificationBuilder _nb = null;
public static com.datasteam.b4a.system.superuser.SuShell _su = null;
public static corsaro.sucommand.library.SuCommand _suc = null;
public static anywheresoftware.b4a.phone.Phone _p = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public static anywheresoftware.b4a.phone.PhoneEvents _pe = null;
public static anywheresoftware.b4a.phone.Phone.PhoneId _pi = null;
public static anywheresoftware.b4a.phone.Phone.LogCat _logger = null;
public static anywheresoftware.b4a.objects.collections.Map _settings_map = null;
public static String _settingsfile = "";
public com.sytenia.scheduled_airplane_mode.main _main = null;
public com.sytenia.scheduled_airplane_mode.scheduler _scheduler = null;
public com.sytenia.scheduled_airplane_mode.closer _closer = null;
public com.sytenia.scheduled_airplane_mode.opener _opener = null;
public com.sytenia.scheduled_airplane_mode.another_method _another_method = null;
public com.sytenia.scheduled_airplane_mode.add _add = null;
public com.sytenia.scheduled_airplane_mode.about_frm _about_frm = null;
public com.sytenia.scheduled_airplane_mode.galaxy _galaxy = null;
public com.sytenia.scheduled_airplane_mode.other_apps _other_apps = null;
public com.sytenia.scheduled_airplane_mode.bgstarter _bgstarter = null;
/**
 * Books this service to start again 120000 ms (2 × 60 × 1000) after the current time.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
 // restart this service in two minutes
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,starter.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(long)(2*60*1000),true);
return false;
}
public static String  _logger_logcatdata(byte[] _data,int _datalen) throws Exception{
return "";
}
/**
 * Logs the new state and intent through galaxy, then does the same restart and midnight booking as
 * the connectivity and user-present handlers.
 */
public static String  _pe_airplanemodechanged(boolean _state,anywheresoftware.b4a.objects.IntentWrapper _intent1) throws Exception{
mostCurrent._galaxy._logevent(processBA,"State: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_state))+", Intent: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_intent1.getObject())));
anywheresoftware.b4a.keywords.Common.LogImpl("52490370","Airplane Mode Changed\n",0);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._scheduler.getObject()));
 // run another_method at midnight of the next day
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._another_method.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L),"00:00"),true);
return "";
}
public static String  _pe_connectivitychanged(String _state,String _type,anywheresoftware.b4a.objects.IntentWrapper _intent1) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52293761","Airplane Mode Connectivity Changed\n",0);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._scheduler.getObject()));
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._another_method.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L),"00:00"),true);
return "";
}
public static String  _pe_userpresent(anywheresoftware.b4a.objects.IntentWrapper _intent1) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52359297","Airplane Mode User Present\n",0);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._scheduler.getObject()));
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._another_method.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L),"00:00"),true);
return "";
}
/**
 * _analytics is created only when the SDK is 9 or higher, and service_create initializes it under
 * the same check, so it is never used while still null.
 */
public static String  _process_globals() throws Exception{
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_nb = new barxdroid.NotificationBuilder.NotificationBuilder();
_su = new com.datasteam.b4a.system.superuser.SuShell();
_suc = new corsaro.sucommand.library.SuCommand();
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=9) { 
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();}
_pe = new anywheresoftware.b4a.phone.PhoneEvents();
_pi = new anywheresoftware.b4a.phone.Phone.PhoneId();
_logger = new anywheresoftware.b4a.phone.Phone.LogCat();
_settings_map = new anywheresoftware.b4a.objects.collections.Map();
_settingsfile = "settings.db";
return "";
}
public static void  _root_permissions() throws Exception{
// The sub is built with a null parent. Every member it reads through parent is static, so Java
// resolves them by class and never dereferences the null.
ResumableSub_root_permissions rsub = new ResumableSub_root_permissions(null);
rsub.resume(processBA, null);
}
/**
 * Works as a state machine. State 1 goes to 3 only on SDK 17 or higher and otherwise goes straight
 * to 10. State 4 picks 6 for a rooted device and 8 otherwise. Both paths meet at 9, then 10, and
 * end at -1.
 */
public static class ResumableSub_root_permissions extends BA.ResumableSub {
public ResumableSub_root_permissions(com.sytenia.scheduled_airplane_mode.starter parent) {
this.parent = parent;
}
com.sytenia.scheduled_airplane_mode.starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (parent._p.getSdkVersion()>=17) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent._su.DeviceRooted()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._suc.SuCommand("");
// Sleep(1) returns control here and resumes later in state 11, which rejoins the shared exit at
// state 9.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,1);
this.state = 11;
return;
case 11:
this.state = 9;
 if (true) break;

case 8:
this.state = 9;
// Shown to the user only when DeviceRooted is false.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Device Not Rooted"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _service_create() throws Exception{
// The "logger" prefix routes captured logcat data to _logger_logcatdata.
_logger.LogCatStart(processBA,new String[0],"logger");
if (_p.getSdkVersion()>=9) { 
_analytics.Initialize();};
// The "pe" prefix routes phone-state events to the _pe_* handlers.
_pe.InitializeWithPhoneState(processBA,"pe",_pi);
_n.Initialize();
_n.setIcon("icon");
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_n.Initialize();
_nb.Initialize(processBA);
_nb.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_nb.setActivity(processBA,mostCurrent._main.getObject());
if (_p.getSdkVersion()>=16) { 
_nb.setPriority(android.app.Notification.PRIORITY_MIN);};
// The builder's notification replaces the one set up above, so the icon is set again afterward and
// the light, sound and vibrate settings apply to the built one.
_n.setObject(_nb.GetNotification(processBA));
_n.setIcon("icon");
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence("Schedule Airplane Mode"),BA.ObjectToCharSequence("Active."),mostCurrent._main.getObject());
// Id 332 is the same id used by _start_active, _stop_active and _service_destroy, so all four act
// on one notification.
mostCurrent._service.StartForeground((int) (332),(android.app.Notification)(_n.getObject()));
mostCurrent._galaxy._locale._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scheduled_airplane_mode.db");
// Must run before any DateTimeParse with "00:00" in the event handlers.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
mostCurrent._galaxy._logevent(processBA,"Starter Service Created");
// Loads settings only once per process. If the file is missing, the map stays initialized but
// empty.
if (_settings_map.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_settings_map.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile)) { 
_settings_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile);
 };
 };
return "";
}
public static String  _service_destroy() throws Exception{
 // restart this service in two minutes and relaunch via the intent below
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,starter.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(long)(60000*2),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._service.StopForeground((int) (332));
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("YouWillNeverKillMe2","");
_i.setAction("YouWillNeverKillMe2");
// FLAG_INCLUDE_STOPPED_PACKAGES is added only on SDK 12 or higher.
if (_p.getSdkVersion()>=12) { 
_i.setFlags(android.content.Intent.FLAG_INCLUDE_STOPPED_PACKAGES);};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start launches the scheduler service and books another_method for the coming midnight, the
// same as the phone-event handlers.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._scheduler.getObject()));
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._another_method.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L),"00:00"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _start_active() throws Exception{
// Reuses the notification built in service_create, so it must not run before that handler has run.
mostCurrent._service.StartForeground((int) (332),(android.app.Notification)(_n.getObject()));
return "";
}
public static String  _stop_active() throws Exception{
// Drops foreground status for id 332.
mostCurrent._service.StopForeground((int) (332));
return "";
}
}
