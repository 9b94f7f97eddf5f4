/*
 * Shared static helpers for the app's other components: _process_globals creates the shared
 * localizator, text builder and fixed values, _get_info pulls one value out of a delimited
 * key=value string, _logevent writes a timestamped line to a log file in internal storage, and
 * _savesettings persists the settings map held by the starter component. No instance state is
 * used; everything lives in static fields or is reached through mostCurrent.
 */
package com.sytenia.scheduled_airplane_mode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.streams.File;

public class galaxy {
	private static galaxy mostCurrent = new galaxy();
	public Common __c = null;
	public static String _term_char2 = "";
	public static localizator _locale = null;
	public static int _def_bgcolor = 0;
	public static CSBuilder _cs = null;
	public static int _test = 0;
	public main _main = null;
	public starter _starter = null;
	public scheduler _scheduler = null;
	public closer _closer = null;
	public opener _opener = null;
	public another_method _another_method = null;
	public add _add = null;
	public about_frm _about_frm = null;
	public other_apps _other_apps = null;
	public bgstarter _bgstarter = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _get_info(BA _ba,String _txt,String _offset,String _delim) throws Exception{
String _res = "";
int _ex = 0;
int _st = 0;
// The key is matched after a delimiter (or at the start), so a key ending in offset is skipped.
if ((_delim+_txt).contains(_delim+_offset+"=")) { 
// Searching the delimiter-prefixed copy shifts indexes by one, cancelling the added delimiter, so
// _st lands on the key in _txt: for "a=1;b=2", delimiter ";" and key "b", _st is 4, no later ";"
// exists, and "b=2" is stripped to "2".
_st = (_delim+_txt).indexOf(_delim+_offset+"=");
_ex = _txt.indexOf(_delim,_st);
if (_ex>-1) { 
_res = _txt.substring(_st,_ex);
 }else {
_res = _txt.substring(_st);
 };
_res = _res.replace(_delim,"").replace(_offset+"=","");
 };
// An absent key returns an empty string.
return _res;
}
public static String  _logevent(BA _ba,String _event) throws Exception{
File.TextWriterWrapper _wr = null;
String _date = "";
try { 
_wr = new File.TextWriterWrapper();
// Opening with append set to false replaces the file, so it only ever holds the latest event line.
_wr.Initialize((java.io.OutputStream)(File.OpenOutput(File.getDirInternal(),"airplane_log.txt",false).getObject()));
_date = Common.SmartStringFormatter("",DateTime.Date(DateTime.getNow()));
_wr.WriteLine(_date+" - "+Common.SmartStringFormatter("",DateTime.Time(DateTime.getNow()))+": "+Common.SmartStringFormatter("",_event));
_wr.Close();
 } 
       catch (Exception e20) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e20);
// Failures are only logged, never rethrown, so a failed log write does not stop the caller.
Common.LogImpl("55308427","Error in logEvent\n",0);
Common.LogImpl("55308428",BA.ObjectToString(Common.LastException(_ba))+"\n",0);
 };
return "";
}
public static String  _process_globals() throws Exception{
_term_char2 = "*#--#*";
_locale = new localizator();
_def_bgcolor = (int) (0xff303030);
_cs = new CSBuilder();
_test = (int) (0);
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
// Needs the starter's settings file name and map to be set before this is called.
File.WriteMap(File.getDirInternal(),mostCurrent._starter._settingsfile,mostCurrent._starter._settings_map);
return "";
}
}
