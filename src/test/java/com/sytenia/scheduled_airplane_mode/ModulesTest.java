/*
 * Checks the app's code modules outside any activity: the localizator held by galaxy, galaxy's key
 * parser and its event log. Before each test, starter is started and run through Host; the tests
 * use starter.processBA and galaxy._locale after that. The default Locale is captured when the
 * instance is created and restored after each test, because one test switches it to French.
 */
package com.sytenia.scheduled_airplane_mode;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
	final Locale device = Locale.getDefault();
	Host host;

	@Before
	public void start() throws Exception {
		host = new Host();
		host.app.startService(new Intent(host.app, starter.class));
		host.runServices();
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(device);
	}

	@Test
	public void localizeLooksUpTheLowerCasedKeyAndKeepsUnknownLabels() throws Exception {
		// The key is lowercased before lookup, so "RATE THE APP" finds "rate the app". Text with
		// no entry comes back unchanged.
		assertEquals("Rate the App", galaxy._locale._localize("RATE THE APP"));
		assertEquals("Not a Key", galaxy._locale._localize("Not a Key"));
		List l = new List();
		l.Initialize();
		l.Add("about");
		l.Add("other");
		List out = galaxy._locale._localizelist(l);
		assertEquals("About", out.Get(0));
		assertEquals("other", out.Get(1));
		// {n} is a 1-based index into the list and may repeat: {1} gives "3" twice and {2} gives
		// "5".
		assertEquals("3 of 5 (3)", galaxy._locale._localizeparams("{1} of {2} ({1})", Common.ArrayToList(new Object[] {"3", "5"})));
	}

	@Test
	public void localizeLayoutSetsTextsAndHints() throws Exception {
		PanelWrapper p = new PanelWrapper();
		p.Initialize(starter.processBA, "p");
		TextView label = new TextView(host.app);
		label.setText("add");
		EditText edit = new EditText(host.app);
		edit.setHint("our other apps");
		p.AddView(label, 0, 0, 10, 10);
		p.AddView(edit, 0, 0, 10, 10);
		// The localizer walks the panel's children, replacing the label's text and the field's
		// hint.
		galaxy._locale._localizelayout(p);
		assertEquals("Add", label.getText().toString());
		assertEquals("Our other apps", edit.getHint().toString());
	}

	@Test
	public void aLanguageWithoutStringsFallsBackToEnglishAndForceLocaleSwitches() throws Exception {
		Locale.setDefault(Locale.FRENCH);
		localizator l = new localizator();
		// French has no strings in the assets database, so the language falls back to "en".
		l._initialize(starter.processBA, Common.File.getDirAssets(), "scheduled_airplane_mode.db");
		assertEquals("en", l._getlanguage());
		assertEquals("Add", l._localize("add"));
		// Forcing "fr" switches the language even without strings, after which lookups return the
		// key as is.
		l._forcelocale("fr");
		assertEquals("fr", l._getlanguage());
		assertEquals("add", l._localize("add"));
	}

	@Test
	public void getInfoReadsAKeyUpToItsDelimiter() throws Exception {
		// The value runs from after "key=" up to the delimiter. A key that is absent gives an
		// empty string.
		assertEquals("12", galaxy._get_info(null, "id=12*#--#*name=x", "id", galaxy._term_char2));
		assertEquals("7", galaxy._get_info(null, "a=1,id=7", "id", ","));
		assertEquals("", galaxy._get_info(null, "a=1,", "id", ","));
	}

	@Test
	public void logEventKeepsOnlyTheLatestEvent() throws Exception {
		galaxy._logevent(starter.processBA, "first");
		galaxy._logevent(starter.processBA, "second");
		try (BufferedReader r = new BufferedReader(new FileReader(new java.io.File(Common.File.getDirInternal(), "airplane_log.txt")))) {
			// A single line ending in the second event shows that each call overwrites the log.
			assertTrue(r.readLine().endsWith(": second"));
			assertNull(r.readLine());
		}
	}
}
