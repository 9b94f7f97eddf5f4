/*
 * Loads translated UI strings from an SQLite table of (lang, key, value) rows into an in-memory
 * map for one language, and applies them to plain text, lists, layouts and parameterised messages.
 * _initialize must run first: it builds the framework wrapper, whose class_globals creates the
 * database handle and map, then opens the database, picks the device language or English, and
 * loads that language. Every lookup goes through _localize against the loaded map, and
 * _forcelocale swaps language by reloading the map.
 */
package com.sytenia.scheduled_airplane_mode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class localizator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances, so the reflective scan of sub methods runs only for the first
     * instance.
     */
    private static HashMap <String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.sytenia.scheduled_airplane_mode.localizator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs class_globals on every call, either directly by reflection in shell mode or as a
        // framework event, which resets _sql, _locale and _strings.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.sytenia.scheduled_airplane_mode.localizator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public SQL _sql = null;
public String _locale = "";
public Map _strings = null;
public main _main = null;
public starter _starter = null;
public scheduler _scheduler = null;
public closer _closer = null;
public opener _opener = null;
public another_method _another_method = null;
public add _add = null;
public about_frm _about_frm = null;
public galaxy _galaxy = null;
public other_apps _other_apps = null;
public bgstarter _bgstarter = null;
public String  _class_globals() throws Exception{
_sql = new SQL();
_locale = "";
_strings = new Map();
return "";
}
public String  _findlocale() throws Exception{
JavaObject _loc = null;
_loc = new JavaObject();
_loc = _loc.InitializeStatic("java.util.Locale");
_loc.setObject(_loc.RunMethod("getDefault",(Object[])(Common.Null)));
// Yields the device's default language code, for example "it" on a device set to Italian, which is
// the lang value matched in the table.
return BA.ObjectToString(_loc.RunMethod("getLanguage",(Object[])(Common.Null)));
}
public String  _forcelocale(String _loc) throws Exception{
// The language is not checked against the table, so one without rows leaves the map empty and
// every lookup then returns its input.
_locale = _loc;
_loadstrings();
return "";
}
public String  _getlanguage() throws Exception{
return _locale;
}
public String  _initialize(BA _ba,String _dbdir,String _dbname) throws Exception{
innerInitialize(_ba);
String _newdbdir = "";
// a database shipped in the assets is copied to internal storage first
if ((_dbdir).equals(File.getDirAssets())) { 
_newdbdir = File.getDirInternal();
// The copy is always named strings.db and the database is always opened under that name, so
// _dbname only selects the asset to copy.
File.Copy(_dbdir,_dbname,_newdbdir,"strings.db");
_dbdir = _newdbdir;
 };
_sql.Initialize(_dbdir,"strings.db",false);
_strings.Initialize();
_locale = _findlocale();
// fall back to English when the device language has no strings
if ((_sql.ExecQuerySingleResult2("SELECT count(*) FROM data WHERE lang = ?",new String[]{_locale})).equals(BA.NumberToString(0))) { 
_locale = "en";
 };
_loadstrings();
return "";
}
public String  _loadstrings() throws Exception{
SQL.ResultSetWrapper _res = null;
// Clearing first keeps keys of the previous language from surviving a switch; if a key appears
// twice, the later row overwrites the earlier one.
_strings.Clear();
_res = new SQL.ResultSetWrapper();
_res.setObject(_sql.ExecQuery2("SELECT key, value FROM data WHERE lang = ?",new String[]{_locale}));
while (_res.NextRow()) {
_strings.Put((Object)(_res.GetString2((int) (0))),(Object)(_res.GetString2((int) (1))));
 }
;
_res.Close();
return "";
}
public String  _localize(String _lbl) throws Exception{
// Keys are looked up lowercased, so table keys must be stored in lowercase; a missing key returns
// the label unchanged, e.g. "Save" looks up "save" and comes back as "Save" if no row has it.
return BA.ObjectToString(_strings.GetDefault((Object)(_lbl.toLowerCase()),(Object)(_lbl)));
}
public String  _localizelayout(PanelWrapper _root) throws Exception{
ConcreteViewWrapper _v = null;
LabelWrapper _lbl = null;
EditTextWrapper _edt = null;
_v = new ConcreteViewWrapper();
{
final BA.IterableList group3 = _root.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_v.setObject((View)(group3.Get(index3)));
// EditText is a subclass of TextView, so an edit box gets both its text and its hint translated by
// these two checks.
if (_v.getObjectOrNull() instanceof TextView) { 
_lbl = new LabelWrapper();
_lbl.setObject((TextView)(_v.getObject()));
_lbl.setText(BA.ObjectToCharSequence(_localize(_lbl.getText())));
 };
if (_v.getObjectOrNull() instanceof EditText) { 
_edt = new EditTextWrapper();
_edt.setObject((EditText)(_v.getObject()));
_edt.setHint(_localize(_edt.getHint()));
 };
 }
};
return "";
}
public List  _localizelist(List _lst) throws Exception{
List _result = null;
int _i = 0;
_result = new List();
_result.Initialize();
{
final int step5 = 1;
// An empty list gives a limit of -1, so the loop is skipped and an empty list is returned;
// otherwise the order is kept.
final int limit5 = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_result.Add((Object)(_localize(BA.ObjectToString(_lst.Get(_i)))));
 }
};
return _result;
}
public String  _localizeparams(String _sstring,List _params) throws Exception{
int _i = 0;
String _result = "";
_result = "";
_result = _localize(_sstring);
// placeholders are numbered from {1}
{
final int step3 = 1;
final int limit3 = (int) (_params.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// Each placeholder is replaced everywhere it appears: "Hello {1}, {2}" with params ("x", 3)
// becomes "Hello x, 3".
_result = _result.replace("{"+BA.NumberToString((_i+1))+"}",BA.ObjectToString(_params.Get(_i)));
 }
};
return _result;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every sub name as not found here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
