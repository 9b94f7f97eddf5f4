// Plain stand-in for the Firebase analytics library: it sends nothing. Play services count as
// there only where the package com.google.android.gms is installed.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class FirebaseAnalyticsWrapper {
	public void Initialize() {
	}

	public boolean getIsGooglePlayServicesAvailable() {
		try {
			BA.applicationContext.getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
