// Stand-in for the B4A runtime's Notification type: icon (a drawable by name), flags and the
// text with the activity it opens.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
	private int icon;

	public void Initialize() {
		// A bare Notification has no defaults, so sound, light and vibration stay off until they
		// are set here. The B4A Notification's Initialize turns all three on.
		setObject(new Notification());
	}

	public void setIcon(String name) {
		icon = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
		getObject().icon = icon;
	}

	public void setOnGoingEvent(boolean ongoing) {
		setFlag(Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR, ongoing);
	}

	private void setFlag(int flag, boolean on) {
		if (on)
			getObject().flags |= flag;
		else
			getObject().flags &= ~flag;
	}

	private void setDefault(int d, boolean on) {
		if (on)
			getObject().defaults |= d;
		else
			getObject().defaults &= ~d;
	}

	public void setLight(boolean on) {
		setDefault(Notification.DEFAULT_LIGHTS, on);
	}

	public void setSound(boolean on) {
		setDefault(Notification.DEFAULT_SOUND, on);
	}

	public void setVibrate(boolean on) {
		setDefault(Notification.DEFAULT_VIBRATE, on);
	}

	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
		Context c = BA.applicationContext;
		Notification n = getObject();
		PendingIntent pi = PendingIntent.getActivity(c, 0, new Intent(c, (Class<?>) activity), PendingIntent.FLAG_IMMUTABLE);
		Notification built = Notification.Builder.recoverBuilder(c, n).setContentTitle(title).setContentText(body)
				.setContentIntent(pi).setSmallIcon(icon).build();
		built.flags |= n.flags;
		built.defaults = n.defaults;
		setObject(built);
	}
}
