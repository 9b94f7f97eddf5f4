// Plain stand-in for the SuperUser library: the device counts as rooted where an `su` program is
// on the PATH, and then root is granted.
package com.datasteam.b4a.system.superuser;

import anywheresoftware.b4a.BA;

public class SuShell {
	public boolean DeviceRooted() {
		for (String dir : System.getenv().getOrDefault("PATH", "").split(java.io.File.pathSeparator))
			if (new java.io.File(dir, "su").canExecute())
				return true;
		return false;
	}

	public Acquisition Acquire(BA ba, String message) {
		return new Acquisition(DeviceRooted());
	}

	public static class Acquisition {
		private final boolean acquired;

		Acquisition(boolean acquired) {
			this.acquired = acquired;
		}

		public boolean getAcquired() {
			return acquired;
		}
	}
}
