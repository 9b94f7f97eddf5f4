// Stand-in for the B4A runtime's BA class (no registry serves it): the per-module context that
// finds subs by name, raises events, resumes ResumableSubs and keeps the last exception.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public static String packageName;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public HashMap<String, Method> htSubs;
	public final Context context;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final String className;
	public final Object eventsTarget;
	public Service service;
	public Activity activity;
	private boolean activityPaused = true;
	private Exception lastException;
	private final HashMap<String, ArrayList<ResumableSub>> waitFor = new HashMap<String, ArrayList<ResumableSub>>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.className = className;
		this.eventsTarget = null;
		if (context instanceof Activity)
			activity = (Activity) context;
		applicationContext = context.getApplicationContext();
		BA.packageName = packageName;
		if (processBA != null)
			htSubs = processBA.htSubs;
	}

	/** A class module's BA: subs are called on the target instance. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.activity = parent.activity;
		this.className = className;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named event (case-insensitive) and resumes the subs that wait for it. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		// allowDuringPause and throwErrorIfMissing are ignored in this stub: an event runs even
		// while the activity is paused, and a missing sub just gives null. The B4A runtime skips
		// events for a paused activity unless allowed, and can throw for a missing sub.
		String name = event.toLowerCase(cul);
		Object result = null;
		senderHolder.set(sender);
		try {
			if (eventsTarget instanceof SubDelegator) {
				result = ((SubDelegator) eventsTarget).callSub(name, sender, params);
				if (result != SubDelegator.SubNotFound)
					return result;
				result = null;
			}
			Method m = htSubs == null ? null : htSubs.get(name);
			if (m != null)
				result = m.invoke(eventsTarget, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			handleError(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
		} catch (Exception e) {
			handleError(e);
		}
		ArrayList<ResumableSub> waiting = waitFor.remove(name);
		if (waiting != null)
			for (ResumableSub rs : waiting)
				resumeSub(this, rs, params);
		return result;
	}

	/** An uncaught error goes to starter's application_error; when it returns false it is swallowed. */
	private void handleError(Exception e) {
		Log.e("B4A", "Error in " + className, e);
		try {
			Method m = Class.forName(packageName + ".starter").getMethod("_application_error",
					anywheresoftware.b4a.objects.B4AException.class, String.class);
			anywheresoftware.b4a.objects.B4AException ex = new anywheresoftware.b4a.objects.B4AException();
			ex.setObject(e);
			if (Boolean.FALSE.equals(m.invoke(null, ex, Log.getStackTraceString(e))))
				return;
		} catch (ReflectiveOperationException ignored) {
		}
		throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}

	public static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (Exception e) {
			ba.handleError(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissing, params);
			}
		});
	}

	public void waitFor(String event, ResumableSub rs) {
		String name = event.toLowerCase(cul);
		if (!waitFor.containsKey(name))
			waitFor.put(name, new ArrayList<ResumableSub>());
		waitFor.get(name).add(rs);
	}

	/**
	 * Always false in this stub, so no hook sub is ever called. The B4A runtime calls a sub of the
	 * hook's name when the module has one.
	 */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public boolean isActivityPaused() {
		return activityPaused;
	}

	/**
	 * Empty in this stub, so no activity result ever reaches a waiting callback. In the B4A
	 * runtime it passes the result on.
	 */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public void setLastException(Exception e) {
		(processBA == null ? this : processBA).lastException = e;
	}

	public Exception getLastException() {
		return (processBA == null ? this : processBA).lastException;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}
}
