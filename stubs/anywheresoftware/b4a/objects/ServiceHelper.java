// Stand-in for the B4A runtime's ServiceHelper: foreground state of a service module, and
// StarterHelper, which makes the starter service run before any other module's code.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StartForeground(int id, Notification notification) {
		service.startForeground(id, notification);
	}

	public void StopForeground(int id) {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

		private static Class<?> starter() throws ClassNotFoundException {
			return Class.forName(BA.packageName + ".starter");
		}

		/** True once starter's onCreate (and so its service_create) has run in this process. */
		private static boolean starterCreated() {
			try {
				return starter().getField("processBA").get(null) != null;
			} catch (ReflectiveOperationException e) {
				return true;
			}
		}

		private static void startStarter(Context context) {
			try {
				context.startService(new Intent(context, starter()));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		/** Returns true when starter already runs; else starts it, and the layout wait runs after its creation. */
		public static boolean startFromActivity(android.app.Activity activity, BA ba, Runnable waitForLayout, boolean isPaused) {
			if (starterCreated())
				return true;
			waitForLayouts.add(waitForLayout);
			startStarter(activity);
			return false;
		}

		public static boolean startFromServiceCreate(BA ba, boolean x) {
			if (starterCreated())
				return true;
			startStarter(ba.context);
			return false;
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			if (!starterCreated())
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		public static void removeWaitForLayout() {
		}

		public static void runWaitForLayouts() {
			ArrayList<Runnable> list = new ArrayList<Runnable>(waitForLayouts);
			waitForLayouts.clear();
			for (Runnable r : list)
				r.run();
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean fromStarter, Class<?> ba) {
			context.startService(intent);
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(inner != null ? inner : intent);
			return iw;
		}
	}
}
