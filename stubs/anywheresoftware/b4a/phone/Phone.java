// Stand-in for the B4A Phone library: the device's SDK and airplane-mode state, and a shell
// process run for real. LogCat starts nothing: the device's log isn't here.
package anywheresoftware.b4a.phone;

import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class Phone {
	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public boolean IsAirplaneModeOn() {
		return Settings.Global.getInt(BA.applicationContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
	}

	/** Runs the command and returns its exit code; its output goes to stdOut and stdErr. */
	public int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws IOException, InterruptedException {
		ArrayList<String> cmd = new ArrayList<String>();
		cmd.add(command);
		if (args != null)
			cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).start();
		p.getOutputStream().close();
		String out = read(p.getInputStream()), err = read(p.getErrorStream());
		int code = p.waitFor();
		if (stdOut != null)
			stdOut.append(out);
		if (stdErr != null)
			stdErr.append(err);
		return code;
	}

	private static String read(InputStream in) throws IOException {
		return new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}

	public static class PhoneId {
	}

	public static class LogCat {
		public void LogCatStart(BA ba, String[] args, String eventName) {
		}
	}
}
