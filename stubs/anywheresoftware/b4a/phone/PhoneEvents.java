// Stand-in for the B4A PhoneEvents library: system broadcasts raised as events
// (<event>_AirplaneModeChanged, _ConnectivityChanged, _UserPresent).
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
	private BroadcastReceiver receiver;

	/**
	 * The phoneId argument is ignored and only three broadcasts are registered. The B4A
	 * PhoneEvents also raises PhoneStateChanged through it, and other events such as
	 * BatteryChanged.
	 */
	@SuppressWarnings("deprecation")
	public void InitializeWithPhoneState(final BA ba, String eventName, Phone.PhoneId phoneId) {
		final String ev = eventName.toLowerCase(BA.cul);
		IntentFilter f = new IntentFilter();
		f.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		f.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		f.addAction(Intent.ACTION_USER_PRESENT);
		if (receiver != null)
			BA.applicationContext.unregisterReceiver(receiver);
		receiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				IntentWrapper iw = new IntentWrapper();
				iw.setObject(intent);
				String action = intent.getAction();
				if (Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(action)) {
					ba.raiseEvent(this, ev + "_airplanemodechanged", intent.getBooleanExtra("state", false), iw);
				} else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
					NetworkInfo ni = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
					ba.raiseEvent(this, ev + "_connectivitychanged", ni == null ? "UNKNOWN" : ni.getState().toString(),
							ni == null ? "" : ni.getTypeName(), iw);
				} else {
					ba.raiseEvent(this, ev + "_userpresent", iw);
				}
			}
		};
		BA.applicationContext.registerReceiver(receiver, f);
	}
}
