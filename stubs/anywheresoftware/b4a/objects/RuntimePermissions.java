// Stand-in for the B4A runtime's RuntimePermissions: a granted permission is reported at once
// with Activity_PermissionResult; another is requested from the activity in front.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public void CheckAndRequest(BA ba, String permission) {
		if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
			return;
		}
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Activity activity = a == null ? ba.activity : a.activity;
		if (activity != null)
			activity.requestPermissions(new String[] {permission}, 1);
	}
}
