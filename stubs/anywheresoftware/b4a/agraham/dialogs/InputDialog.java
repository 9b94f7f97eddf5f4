// Stand-in for the InputDialog library's TimeDialog: a modal dialog holding a TimePicker.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TimePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

import java.util.Calendar;

public class InputDialog {
	public static class TimeDialog {
		private int hour, minute;
		private boolean is24Hours;

		public void setTimeTicks(long ticks) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			hour = c.get(Calendar.HOUR_OF_DAY);
			minute = c.get(Calendar.MINUTE);
		}

		public void setIs24Hours(boolean is24Hours) {
			this.is24Hours = is24Hours;
		}

		public int getHour() {
			return hour;
		}

		public int getMinute() {
			return minute;
		}

		/** Modal; returns the DialogResponse of the button pressed and keeps the time picked. */
		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			TimePicker picker = new TimePicker(Common.activityContext(ba));
			picker.setIs24HourView(is24Hours);
			picker.setHour(hour);
			picker.setMinute(minute);
			AlertDialog.Builder b = new AlertDialog.Builder(picker.getContext()).setTitle(title).setMessage(message).setView(picker);
			if (icon != null)
				b.setIcon(new BitmapDrawable(picker.getResources(), icon));
			int result = Msgbox.showModal(b, positive, cancel, negative);
			hour = picker.getHour();
			minute = picker.getMinute();
			return result;
		}
	}
}
