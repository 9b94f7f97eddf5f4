// Stand-in for the XmlLayoutBuilder library: resources of the app by name.
package anywheresoftware.b4a.object;

import android.content.res.Resources;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
	public Object GetDrawable(String name) {
		Resources r = BA.applicationContext.getResources();
		return r.getDrawable(r.getIdentifier(name, "drawable", BA.packageName), null);
	}
}
