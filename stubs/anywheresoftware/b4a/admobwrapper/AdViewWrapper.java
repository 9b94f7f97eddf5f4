// Plain stand-in for the AdMob library: a placeholder view with the word "Ad", loading nothing.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView tv = new TextView(ba.context);
		tv.setText("Ad");
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(Color.BLACK);
		tv.setBackgroundColor(Color.LTGRAY);
		setObject(tv);
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	public void LoadAd() {
	}

	/**
	 * Pause and Resume are empty in this stub, while AdMob's pause and resume the ad view.
	 */
	public void Pause() {
	}

	public void Resume() {
	}
}
