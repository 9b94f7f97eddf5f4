/*
 * Service whose only job, each time it starts, is to start scheduler. Its receiver wraps any
 * incoming broadcast in an extra and starts the service with it. onStartCommand then raises
 * service_start at once or, when the starter helper is not ready, from a queued runnable that
 * raises service_create first. START_NOT_STICKY means Android does not recreate the service after
 * killing it.
 */
package com.sytenia.scheduled_airplane_mode;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * This service runs at midnight and starts the scheduler, so each new day's times are armed.
 */
public class another_method extends Service{
	private ServiceHelper _service;
    static another_method mostCurrent;
	public static BA processBA;
	public scheduler _scheduler = null;

	public static Class<?> getObject() {
		return another_method.class;
	}

	public static class another_method_BR extends BroadcastReceiver {

	    @Override
	    public void onReceive(Context context, Intent intent) {
	        BA.LogInfo("** Receiver (another_method) OnReceive **");
	        Intent in = new Intent(context, another_method.class);
	        // The original broadcast travels under this key, so handleStartIntent can pass it to
	        // service_start as the starting intent.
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
			processBA = new BA(this, null, null, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.another_method");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (another_method) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // When the helper returns false the start is deferred. The queued runnable raises
        // service_create, handles the start and then removes itself from the wait list.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (another_method) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
	    return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (another_method) Start **");
    	processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (another_method) Destroy **");
        // Cleared so that no later event is raised against a destroyed service.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
    }

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// The starting intent is ignored: every start simply hands off to scheduler, which works out and
// arms the next alarms.
Common.StartService(processBA,(Object)(scheduler.getObject()));
return "";
}
}
