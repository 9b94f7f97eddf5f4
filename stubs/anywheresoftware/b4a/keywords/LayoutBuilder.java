// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a BALayout,
// binds each view with an id to the module's field _<id>, hooks its events, then runs the
// layout's designer script designerscripts.LS_<name>.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;
	private static float scale;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static boolean isPortrait() {
		return height >= width;
	}

	/** Scales every view by 1 + rate * ((100%x + 100%y) / (320dip + 480dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		// Only the position and size are scaled here, while B4A's AutoScale also scales the text
		// size of views that show text.
		double f = 1 + scaleRate * ((width + height) / (800 * scale) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * f));
			v.vw.setTop((int) (v.vw.getTop() * f));
			v.vw.setWidth((int) (v.vw.getWidth() * f));
			v.vw.setHeight((int) (v.vw.getHeight() * f));
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Resources res = ba.context.getResources();
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(res.getIdentifier(name, "layout", BA.packageName), null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
			bind(v, ba, res, views);
		}
		scale = res.getDisplayMetrics().density;
		width = parent.getWidth() > 0 ? parent.getWidth() : res.getDisplayMetrics().widthPixels;
		height = parent.getHeight() > 0 ? parent.getHeight() : res.getDisplayMetrics().heightPixels;
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, scale);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View v, BA ba, Resources res, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			String id = res.getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			ConcreteViewWrapper cv = new ConcreteViewWrapper();
			cv.setObject(v);
			cv.innerInitialize(ba, id);
			views.put(id, new ViewWrapperAndAnchor(cv));
			Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
			try {
				Field f = Class.forName(ba.className).getField("_" + id);
				AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
				w.setObject(v);
				f.set(Modifier.isStatic(f.getModifiers()) ? null : target, w);
			} catch (NoSuchFieldException e) {
				// a view that the code doesn't name
			}
		}
		if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, res, views);
	}
}
