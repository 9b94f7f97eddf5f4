// Plain stand-in for the SuCommand library: carries out on the emulated device the root shell
// commands the app sends (settings put global, am broadcast --ez, input keyevent, exit).
package corsaro.sucommand.library;

import android.content.Intent;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class SuCommand {
	public void SuCommand(String commands) {
		// Unlike sh, every piece here runs in turn: && does not stop after a failed command, and &
		// does not run a piece in the background.
		for (String command : commands.split("[\\n;&]")) {
			String[] w = command.trim().split("\\s+");
			if (w.length == 5 && w[0].equals("settings") && w[1].equals("put") && w[2].equals("global")) {
				Settings.Global.putString(BA.applicationContext.getContentResolver(), w[3], w[4]);
			} else if (w.length == 7 && w[0].equals("am") && w[1].equals("broadcast") && w[2].equals("-a") && w[4].equals("--ez")) {
				BA.applicationContext.sendBroadcast(new Intent(w[3]).putExtra(w[5], Boolean.parseBoolean(w[6].toLowerCase())));
			} else if (w[0].length() > 0 && !w[0].equals("exit")) {
				BA.LogInfo("su: " + command.trim());
			}
		}
	}
}
