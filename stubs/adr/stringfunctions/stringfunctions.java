// Stand-in for the StringFunctions library: only the split that the app calls.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** Splits text at each delimiter: "3,7," with "," gives "3", "7", "". */
	public List _split(String text, String delimiter) {
		List l = new List();
		l.Initialize();
		int start = 0;
		for (int i; (i = text.indexOf(delimiter, start)) >= 0; start = i + delimiter.length())
			l.Add(text.substring(start, i));
		l.Add(text.substring(start));
		return l;
	}
}
