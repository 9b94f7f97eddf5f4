// Stand-in for the NotificationBuilder library: an android.app.Notification.Builder on the
// app's notification channel.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class NotificationBuilder {
	private Notification.Builder builder;

	@SuppressWarnings("deprecation")
	public void Initialize(BA ba) {
		Context c = BA.applicationContext;
		if (Build.VERSION.SDK_INT >= 26) {
			c.getSystemService(NotificationManager.class).createNotificationChannel(
					new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(c, "default");
		} else {
			builder = new Notification.Builder(c);
		}
		builder.setSmallIcon(c.getResources().getIdentifier("icon", "drawable", BA.packageName));
	}

	public void setAutoCancel(boolean autoCancel) {
		builder.setAutoCancel(autoCancel);
	}

	public void setActivity(BA ba, Object activity) {
		Context c = BA.applicationContext;
		builder.setContentIntent(PendingIntent.getActivity(c, 0, new Intent(c, (Class<?>) activity), PendingIntent.FLAG_IMMUTABLE));
	}

	@SuppressWarnings("deprecation")
	public void setPriority(int priority) {
		builder.setPriority(priority);
	}

	public Notification GetNotification(BA ba) {
		return builder.build();
	}
}
