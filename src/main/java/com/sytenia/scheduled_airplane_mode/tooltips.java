package com.sytenia.scheduled_airplane_mode;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class tooltips extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.sytenia.scheduled_airplane_mode.tooltips");
            // The sub table is loaded once per class and then shared by every instance.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell (debug) mode the globals sub is called by reflection. Otherwise it is raised as
        // an event. Either way every field is set before Initialize goes on.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.sytenia.scheduled_airplane_mode.tooltips.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _tms2pan = null;
	public anywheresoftware.b4a.objects.LabelWrapper _tms2lab = null;
	public anywheresoftware.b4a.objects.Timer _ttime = null;
	public String _myeventname = "";
	public boolean _tac = false;
	public anywheresoftware.b4a.objects.StringUtils _su = null;
	public int _pd_left = 0;
	public int _pd_top = 0;
	public int _pd_right = 0;
	public int _pd_bottom = 0;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
	public int _itemnumber = 0;
	public int _duration = 0;
	public int _textsize = 0;
	public int _textcolor = 0;
	public int _color = 0;
	public int _left = 0;
	public int _top = 0;
	public Object _module = null;
	public com.sytenia.scheduled_airplane_mode.main _main = null;
	public com.sytenia.scheduled_airplane_mode.starter _starter = null;
	public com.sytenia.scheduled_airplane_mode.scheduler _scheduler = null;
	public com.sytenia.scheduled_airplane_mode.closer _closer = null;
	public com.sytenia.scheduled_airplane_mode.opener _opener = null;
	public com.sytenia.scheduled_airplane_mode.another_method _another_method = null;
	public com.sytenia.scheduled_airplane_mode.add _add = null;
	public com.sytenia.scheduled_airplane_mode.about_frm _about_frm = null;
	public com.sytenia.scheduled_airplane_mode.galaxy _galaxy = null;
	public com.sytenia.scheduled_airplane_mode.other_apps _other_apps = null;
	public com.sytenia.scheduled_airplane_mode.bgstarter _bgstarter = null;
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 4;BA.debugLine="Private TMS2pan As Panel";
_tms2pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 5;BA.debugLine="Private TMS2lab As Label";
_tms2lab = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 6;BA.debugLine="Private TTime As Timer";
_ttime = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 7;BA.debugLine="Private MyEventName As String";
_myeventname = "";
 //BA.debugLineNum = 8;BA.debugLine="Private TAC As Boolean";
_tac = false;
 //BA.debugLineNum = 9;BA.debugLine="Private su As StringUtils";
_su = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 10;BA.debugLine="Private pd_left,pd_top,pd_right,pd_bottom As Int";
_pd_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// Default padding in dip, turned into pixels for the current screen density.
_pd_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_pd_right = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7));
_pd_bottom = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
 //BA.debugLineNum = 12;BA.debugLine="Private can As Canvas";
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Private ItemNumber As Int";
_itemnumber = 0;
 //BA.debugLineNum = 14;BA.debugLine="Private Duration As Int	'in seconds";
_duration = (int) (5);
 //BA.debugLineNum = 15;BA.debugLine="Private TextSize As Int";
_textsize = (int) (14);
 //BA.debugLineNum = 16;BA.debugLine="Private TextColor As Int";
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
 //BA.debugLineNum = 17;BA.debugLine="Private Color As Int";
_color = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
 //BA.debugLineNum = 18;BA.debugLine="Private Left As Int";
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 //BA.debugLineNum = 19;BA.debugLine="Private Top As Int";
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 //BA.debugLineNum = 20;BA.debugLine="Protected Module As Object";
_module = new Object();
 //BA.debugLineNum = 21;BA.debugLine="End Sub";
return "";
}
public String  _closed() throws Exception{
 //BA.debugLineNum = 41;BA.debugLine="Private Sub Closed";
 //BA.debugLineNum = 43;BA.debugLine="Try";
try { //BA.debugLineNum = 44;BA.debugLine="CallSubDelayed2 (Module, MyEventName & \"_popUp";
// Raises <prefix>_popUpClosed on Module with the item number. Being delayed, it runs after the
// current event finishes. Errors are only logged, so closing never fails.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_module,_myeventname+"_popUpClosed",(Object)(_itemnumber));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);anywheresoftware.b4a.keywords.Common.LogImpl("57602180",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 //BA.debugLineNum = 47;BA.debugLine="End Sub";
return "";
}
public String  _closenow() throws Exception{
 //BA.debugLineNum = 80;BA.debugLine="Sub CLOSENOW";
 //BA.debugLineNum = 81;BA.debugLine="ttime_Tick";
_ttime_tick();
 //BA.debugLineNum = 82;BA.debugLine="End Sub";
return "";
}
/**
 * Lays out the panel exactly as Show does, without showing it, and returns the resulting panel
 * height. Running it changes the shared label and panel, so it must not run while a popup is being
 * shown.
 */
public int  _estimateheight(String _text,String _image) throws Exception{
 //BA.debugLineNum = 61;BA.debugLine="Sub EstimateHeight(Text As String, Image As Strin";
 //BA.debugLineNum = 62;BA.debugLine="TMS2lab.TextColor = Colors.DarkGray";
_tms2lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 //BA.debugLineNum = 63;BA.debugLine="TMS2lab.TextSize = TextSize";
_tms2lab.setTextSize((float)(_textsize));
 //BA.debugLineNum = 64;BA.debugLine="TMS2lab.Gravity = Gravity.center";
_tms2lab.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 65;BA.debugLine="TMS2lab.Text = Text";
_tms2lab.setText(BA.ObjectToCharSequence(_text));
 //BA.debugLineNum = 66;BA.debugLine="TMS2pan.Color = Color";
_tms2pan.setColor(_color);
 //BA.debugLineNum = 67;BA.debugLine="TMS2pan.Top = Top";
_tms2pan.setTop(_top);
 //BA.debugLineNum = 68;BA.debugLine="TMS2pan.Left = Left";
_tms2pan.setLeft(_left);
 //BA.debugLineNum = 69;BA.debugLine="TMS2pan.Width = 100%x-TMS2pan.Left*2";
_tms2pan.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_tms2pan.getLeft()*2));
 //BA.debugLineNum = 70;BA.debugLine="TMS2lab.Padding = Array As Int (pd_left, pd_top,";
_tms2lab.setPadding(new int[]{_pd_left,_pd_top,_pd_right,_pd_bottom});
 //BA.debugLineNum = 71;BA.debugLine="If Image <> \"\" Then		'If a 9 patch image is speci";
if ((_image).equals("") == false) { 
 //BA.debugLineNum = 72;BA.debugLine="If File.Exists(File.DirAssets, Image) Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image)) { 
 //BA.debugLineNum = 73;BA.debugLine="TMS2pan.SetBackgroundImageNew(File.LoadBitmap(";
_tms2pan.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image).getObject()));
 }else {
 //BA.debugLineNum = 75;BA.debugLine="SetNinePatchDrawable(TMS2pan,Image)";
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tms2pan.getObject()))),_image);
 };
 };
 //BA.debugLineNum = 77;BA.debugLine="TMS2lab.Width = can.MeasureStringwidth(TMS2lab.T";
_tms2lab.setWidth((int) (_can.MeasureStringWidth(_tms2lab.getText(),_tms2lab.getTypeface(),(float)(_textsize))));
 //BA.debugLineNum = 78;BA.debugLine="TMS2lab.Width = (TMS2lab.Text.Length * 8dip) + (p";
_tms2lab.setWidth((int) (_tms2lab.getText().length()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+(_pd_left+_pd_right)));
 //BA.debugLineNum = 79;BA.debugLine="TMS2pan.BringToFront";
_tms2pan.BringToFront();
 //BA.debugLineNum = 80;BA.debugLine="If TMS2lab.Left > 0 Then";
if (_tms2lab.getLeft()>0) { 
 //BA.debugLineNum = 81;BA.debugLine="TMS2pan.Width = TMS2lab.Width + TMS2lab.Left*2";
_tms2pan.setWidth(_tms2lab.getWidth()+_tms2lab.getLeft()*2);
 }else {
 //BA.debugLineNum = 83;BA.debugLine="TMS2lab.Left = pd_left";
_tms2lab.setLeft(_pd_left);
 //BA.debugLineNum = 84;BA.debugLine="TMS2pan.Width = TMS2lab.Width + TMS2lab.Left*2";
_tms2pan.setWidth(_tms2lab.getWidth()+_tms2lab.getLeft()*2);
 };
 //BA.debugLineNum = 86;BA.debugLine="If TMS2lab.Width > 80%x Then '80% of the screen w";
if (_tms2lab.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)) { 
 //BA.debugLineNum = 87;BA.debugLine="TMS2lab.Width = 80%x";
_tms2lab.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba));
 //BA.debugLineNum = 88;BA.debugLine="TMS2pan.Width = TMS2lab.Width + TMS2lab.Left*2";
_tms2pan.setWidth(_tms2lab.getWidth()+_tms2lab.getLeft()*2);
 };
 //BA.debugLineNum = 90;BA.debugLine="TMS2lab.Height = su.MeasureMultilineTextHeight(TM";
_tms2lab.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_tms2lab.getObject()),BA.ObjectToCharSequence(_tms2lab.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLineNum = 91;BA.debugLine="TMS2pan.Height = TMS2lab.Top*2 + TMS2lab.Height";
_tms2pan.setHeight((int) (_tms2lab.getTop()*2+_tms2lab.getHeight()));
 //BA.debugLineNum = 94;BA.debugLine="Return TMS2pan.Height";
return _tms2pan.getHeight();
}
/**
 * Same layout as EstimateHeight, but returns the panel width instead of the height.
 */
public int  _estimatewidth(String _text,String _image) throws Exception{
 //BA.debugLineNum = 99;BA.debugLine="Sub EstimateWidth(Text As String, Image As String";
 //BA.debugLineNum = 100;BA.debugLine="TMS2lab.TextColor = Colors.DarkGray";
_tms2lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 //BA.debugLineNum = 101;BA.debugLine="TMS2lab.TextSize = TextSize";
_tms2lab.setTextSize((float)(_textsize));
 //BA.debugLineNum = 102;BA.debugLine="TMS2lab.Gravity = Gravity.center";
_tms2lab.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 103;BA.debugLine="TMS2lab.Text = Text";
_tms2lab.setText(BA.ObjectToCharSequence(_text));
 //BA.debugLineNum = 104;BA.debugLine="TMS2pan.Color = Color";
_tms2pan.setColor(_color);
 //BA.debugLineNum = 105;BA.debugLine="TMS2pan.Top = Top";
_tms2pan.setTop(_top);
 //BA.debugLineNum = 106;BA.debugLine="TMS2pan.Left = Left";
_tms2pan.setLeft(_left);
 //BA.debugLineNum = 107;BA.debugLine="TMS2pan.Width = 100%x-TMS2pan.Left*2";
_tms2pan.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_tms2pan.getLeft()*2));
 //BA.debugLineNum = 108;BA.debugLine="TMS2lab.Padding = Array As Int (pd_left, pd_top,";
_tms2lab.setPadding(new int[]{_pd_left,_pd_top,_pd_right,_pd_bottom});
 //BA.debugLineNum = 109;BA.debugLine="If Image <> \"\" Then		'If a 9 patch image is speci";
if ((_image).equals("") == false) { 
 //BA.debugLineNum = 110;BA.debugLine="If File.Exists(File.DirAssets, Image) Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image)) { 
 //BA.debugLineNum = 111;BA.debugLine="TMS2pan.SetBackgroundImageNew(File.LoadBitmap(";
_tms2pan.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image).getObject()));
 }else {
 //BA.debugLineNum = 113;BA.debugLine="SetNinePatchDrawable(TMS2pan,Image)";
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tms2pan.getObject()))),_image);
 };
 };
 //BA.debugLineNum = 115;BA.debugLine="TMS2lab.Width = can.MeasureStringwidth(TMS2lab.T";
_tms2lab.setWidth((int) (_can.MeasureStringWidth(_tms2lab.getText(),_tms2lab.getTypeface(),(float)(_textsize))));
 //BA.debugLineNum = 116;BA.debugLine="TMS2lab.Width = (TMS2lab.Text.Length * 8dip) + (p";
_tms2lab.setWidth((int) (_tms2lab.getText().length()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+(_pd_left+_pd_right)));
 //BA.debugLineNum = 117;BA.debugLine="TMS2pan.BringToFront";
_tms2pan.BringToFront();
 //BA.debugLineNum = 118;BA.debugLine="If TMS2lab.Left > 0 Then";
if (_tms2lab.getLeft()>0) { 
 //BA.debugLineNum = 119;BA.debugLine="TMS2pan.Width = TMS2lab.Width + TMS2lab.Left*2";
_tms2pan.setWidth(_tms2lab.getWidth()+_tms2lab.getLeft()*2);
 }else {
 //BA.debugLineNum = 121;BA.debugLine="TMS2lab.Left = pd_left";
_tms2lab.setLeft(_pd_left);
 //BA.debugLineNum = 122;BA.debugLine="TMS2pan.Width = TMS2lab.Width + TMS2lab.Left*2";
_tms2pan.setWidth(_tms2lab.getWidth()+_tms2lab.getLeft()*2);
 };
 //BA.debugLineNum = 124;BA.debugLine="If TMS2lab.Width > 80%x Then '80% of the screen w";
if (_tms2lab.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)) { 
 //BA.debugLineNum = 125;BA.debugLine="TMS2lab.Width = 80%x";
_tms2lab.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba));
 //BA.debugLineNum = 126;BA.debugLine="TMS2pan.Width = TMS2lab.Width + TMS2lab.Left*2";
_tms2pan.setWidth(_tms2lab.getWidth()+_tms2lab.getLeft()*2);
 };
 //BA.debugLineNum = 128;BA.debugLine="TMS2lab.Height = su.MeasureMultilineTextHeight(TM";
_tms2lab.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_tms2lab.getObject()),BA.ObjectToCharSequence(_tms2lab.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLineNum = 129;BA.debugLine="TMS2pan.Height = TMS2lab.Top*2 + TMS2lab.Height";
_tms2pan.setHeight((int) (_tms2lab.getTop()*2+_tms2lab.getHeight()));
 //BA.debugLineNum = 132;BA.debugLine="Return TMS2pan.Width";
return _tms2pan.getWidth();
}
/**
 * Must run before any other method. It creates the label and panel, adds the panel to frm, hidden,
 * at placeholder bounds, and stores the target module and the prefix for the close event. TAC
 * starts True, so taps do nothing until a manual popup is shown.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _frm,String _activityname,Object _eventnameprefix) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 22;BA.debugLine="Public Sub Initialize (frm As Activity, ActivityN";
 //BA.debugLineNum = 23;BA.debugLine="TAC = True";
_tac = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 24;BA.debugLine="Module = EventNamePrefix";
_module = _eventnameprefix;
 //BA.debugLineNum = 26;BA.debugLine="TMS2lab.Initialize(\"TMS2lab\")";
_tms2lab.Initialize(ba,"TMS2lab");
 //BA.debugLineNum = 27;BA.debugLine="TMS2pan.Initialize(\"TMS2pan\")";
_tms2pan.Initialize(ba,"TMS2pan");
 //BA.debugLineNum = 30;BA.debugLine="frm.AddView(TMS2pan,100dip,50dip,200dip,50dip) '";
_frm.AddView((android.view.View)(_tms2pan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLineNum = 31;BA.debugLine="TMS2pan.AddView(TMS2lab,pd_left,pd_top,200dip,40";
_tms2pan.AddView((android.view.View)(_tms2lab.getObject()),_pd_left,_pd_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //BA.debugLineNum = 32;BA.debugLine="TMS2pan.Visible = False";
_tms2pan.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 33;BA.debugLine="can.Initialize(TMS2lab)";
_can.Initialize((android.view.View)(_tms2lab.getObject()));
 //BA.debugLineNum = 34;BA.debugLine="MyEventName = ActivityName";
_myeventname = _activityname;
 //BA.debugLineNum = 35;BA.debugLine="End Sub";
return "";
}
/**
 * Sets a view's background from a compiled drawable resource whose name is the given file name cut
 * at its first dot; a name with no dot is used whole.
 */
public String  _setninepatchdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _nameofpicwithoutext9dotpng) throws Exception{
String _tempactualfilename = "";
int _tempdrawableid = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
 //BA.debugLineNum = 136;BA.debugLine="Sub SetNinePatchDrawable(v As ConcreteView, picNam";
 //BA.debugLineNum = 140;BA.debugLine="Dim TempActualFilename As String";
_tempactualfilename = "";
 //BA.debugLineNum = 143;BA.debugLine="TempActualFilename = NameOfPicWithoutExt9dotPNG.S";
_tempactualfilename = (_nameofpicwithoutext9dotpng+".").substring((int) (0),(_nameofpicwithoutext9dotpng+".").indexOf("."));
 //BA.debugLineNum = 144;BA.debugLine="Dim TempDrawableID As Int";
_tempdrawableid = 0;
 //BA.debugLineNum = 148;BA.debugLine="Dim r As Reflector 'To Get Drawable ID of file na";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 149;BA.debugLine="Dim packageName As String";
_packagename = "";
 //BA.debugLineNum = 151;BA.debugLine="packageName = r.GetStaticField(\"anywheresoftware.";
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
 //BA.debugLineNum = 154;BA.debugLine="Try 'Be sure to handle the possible run time exce";
try { //BA.debugLineNum = 155;BA.debugLine="TempDrawableID = r.GetStaticField(packageName &\".";
// The drawable id is read by reflection from the app's R$drawable class, using the image name up
// to its first dot. A missing resource throws, and the catch below turns that into a message box.
_tempdrawableid = (int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_tempactualfilename)));
 //BA.debugLineNum = 157;BA.debugLine="r.Target = r.GetContext(ba)	'Get Application Co";
_r.Target = _r.GetContext(ba);
 //BA.debugLineNum = 158;BA.debugLine="r.Target = r.RunMethod(\"getResources\") 'Get Res";
_r.Target = _r.RunMethod("getResources");
 //BA.debugLineNum = 159;BA.debugLine="v.Background = r.RunMethod2(\"getDrawable\", Tempo";
_v.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_tempdrawableid),"java.lang.int")));
 } 
       catch (Exception e32) {
			// Any failure in the lookup or in setting the background only shows a notice. The
			// panel keeps its previous background and the method returns normally.
			ba.setLastException(e32);anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("9 Patch File: ["+_tempactualfilename+"], not found. Be sure to select Tools & Clean Project in the B4A IDE."),BA.ObjectToCharSequence("NOTICE"),ba);
 };
 //BA.debugLineNum = 169;BA.debugLine="End Sub";
return "";
}
/**
 * Affects only layouts done after this call. The label's position inside the panel, set in
 * Initialize, is not moved.
 */
public String  _setpadding(int _left,int _top,int _right,int _bottom) throws Exception{
 //BA.debugLineNum = 38;BA.debugLine="Public Sub SetPadding (Left As Int, Top As Int, Ri";
 //BA.debugLineNum = 39;BA.debugLine="pd_left = Left : pd_right = Right : pd_top = Top";
_pd_left = _left;
_pd_right = _right;
_pd_top = _top;
_pd_bottom = _bottom;
 //BA.debugLineNum = 40;BA.debugLine="End Sub";
return "";
}
/**
 * Restarts the close timer. It is disabled first so an earlier countdown is dropped, then
 * re-created with the new interval in milliseconds.
 */
public String  _settoast(int _seconds) throws Exception{
 //BA.debugLineNum = 358;BA.debugLine="Public Sub SetToast(Seconds As Int)";
 //BA.debugLineNum = 359;BA.debugLine="TTime.Enabled = False";
_ttime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 360;BA.debugLine="TTime.Initialize(\"TTime\",Seconds*1000)";
_ttime.Initialize(ba,"TTime",(long) (_seconds*1000));
 //BA.debugLineNum = 361;BA.debugLine="TTime.Enabled = True";
_ttime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 362;BA.debugLine="End Sub";
return "";
}
public void  _show(String _message,String _image,boolean _autoclose,int _itemid) throws Exception{
ResumableSub_show rsub = new ResumableSub_show(this,_message,_image,_autoclose,_itemid);
rsub.resume(ba, null);
}
public static class ResumableSub_show extends BA.ResumableSub {
public ResumableSub_show(com.sytenia.scheduled_airplane_mode.tooltips parent,String _message,String _image,boolean _autoclose,int _itemid) {
this.parent = parent;
this._message = _message;
this._image = _image;
this._autoclose = _autoclose;
this._itemid = _itemid;
}
com.sytenia.scheduled_airplane_mode.tooltips parent;
String _message;
String _image;
boolean _autoclose;
int _itemid;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Resumable state machine for Show: each case runs one step, and a Sleep(0) stores the next
    // state in this.state and returns, so the B4A runtime calls resume again later to continue
    // from that state. State -1 ends it. Cases 36, 37 and 38 are the resume points after the three
    // Sleep(0) calls.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 135;BA.debugLine="If AutoClose = False Then	'Manually set Tick to";
if (true) break;

case 1:
//if
this.state = 6;
// Stops any timer left running by an earlier auto-closing Show, so it cannot hide this manual
// popup.
if (_autoclose==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLineNum = 136;BA.debugLine="TTime.Enabled = False";
parent._ttime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
//C
this.state = 7;
// Yields once before any layout work. A Show that arrives while an earlier one is still mid-layout
// therefore runs after it instead of interleaving.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,0);
this.state = 36;
return;
case 36:
//C
this.state = 7;
;
 //BA.debugLineNum = 141;BA.debugLine="ItemNumber = ItemID";
parent._itemnumber = _itemid;
 //BA.debugLineNum = 143;BA.debugLine="TMS2lab.TextColor = Colors.DarkGray";
parent._tms2lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 //BA.debugLineNum = 144;BA.debugLine="TMS2lab.TextSize = TextSize";
parent._tms2lab.setTextSize((float)(parent._textsize));
 //BA.debugLineNum = 145;BA.debugLine="TMS2lab.Gravity = Gravity.center";
parent._tms2lab.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 146;BA.debugLine="TMS2lab.Text = Message";
parent._tms2lab.setText(BA.ObjectToCharSequence(_message));
 //BA.debugLineNum = 147;BA.debugLine="TMS2pan.Color = Color";
parent._tms2pan.setColor(parent._color);
 //BA.debugLineNum = 148;BA.debugLine="TMS2pan.Top = Top";
parent._tms2pan.setTop(parent._top);
 //BA.debugLineNum = 149;BA.debugLine="TMS2pan.Left = Left";
parent._tms2pan.setLeft(parent._left);
 //BA.debugLineNum = 150;BA.debugLine="TMS2pan.Width = 100%x-TMS2pan.Left*2";
parent._tms2pan.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-parent._tms2pan.getLeft()*2));
 //BA.debugLineNum = 151;BA.debugLine="TMS2lab.Padding = Array As Int (pd_left, pd_top,";
parent._tms2lab.setPadding(new int[]{parent._pd_left,parent._pd_top,parent._pd_right,parent._pd_bottom});
 if (true) break;

case 7:
//C
this.state = 16;
if ((_image).equals("") == false) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLineNum = 153;BA.debugLine="If File.Exists(File.DirAssets, Image) Then";
if (true) break;

case 10:
//C
this.state = 15;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image)) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
//C
this.state = 15;
 //BA.debugLineNum = 154;BA.debugLine="TMS2pan.SetBackgroundImageNew(File.LoadBitmap(";
parent._tms2pan.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image).getObject()));
 if (true) break;

case 14:
//C
this.state = 15;
 //BA.debugLineNum = 156;BA.debugLine="SetNinePatchDrawable(TMS2pan,Image)";
parent._setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._tms2pan.getObject()))),_image);
 if (true) break;

case 15:
//C
this.state = 16;
;
 if (true) break;

case 16:
//C
this.state = 17;
 //BA.debugLineNum = 158;BA.debugLine="TMS2lab.Width = can.MeasureStringwidth(TMS2lab.T";
parent._tms2lab.setWidth((int) (parent._can.MeasureStringWidth(parent._tms2lab.getText(),parent._tms2lab.getTypeface(),(float)(parent._textsize))));
 //BA.debugLineNum = 159;BA.debugLine="TMS2lab.Width = (TMS2lab.Text.Length * 8dip) + (p";
parent._tms2lab.setWidth((int) (parent._tms2lab.getText().length()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+(parent._pd_left+parent._pd_right)));
 //BA.debugLineNum = 160;BA.debugLine="TMS2pan.BringToFront";
parent._tms2pan.BringToFront();
 if (true) break;

case 17:
//C
this.state = 22;
// TMS2lab.Left is normally pd_left from Initialize. If a caller has moved it to 0 or below, it is
// reset to pd_left so the panel still gets equal margins on both sides: panel width = label width
// + 2 * label left.
if (parent._tms2lab.getLeft()>0) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
//C
this.state = 22;
 //BA.debugLineNum = 162;BA.debugLine="TMS2pan.Width = TMS2lab.Width + TMS2lab.Left*2";
parent._tms2pan.setWidth(parent._tms2lab.getWidth()+parent._tms2lab.getLeft()*2);
 if (true) break;

case 21:
//C
this.state = 22;
 //BA.debugLineNum = 164;BA.debugLine="TMS2lab.Left = pd_left";
parent._tms2lab.setLeft(parent._pd_left);
 //BA.debugLineNum = 165;BA.debugLine="TMS2pan.Width = TMS2lab.Width + TMS2lab.Left*2";
parent._tms2pan.setWidth(parent._tms2lab.getWidth()+parent._tms2lab.getLeft()*2);
 if (true) break;

case 22:
//C
this.state = 25;
// Caps the label at 80% of screen width. For example, on a 400 px wide screen the label is held at
// 320 px and the panel becomes 320 + 2 * Left.
if (parent._tms2lab.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
 //BA.debugLineNum = 167;BA.debugLine="TMS2lab.Width = 80%x '80% of the screen width";
parent._tms2lab.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba));
 //BA.debugLineNum = 168;BA.debugLine="TMS2pan.Width = TMS2lab.Width + TMS2lab.Left*2";
parent._tms2pan.setWidth(parent._tms2lab.getWidth()+parent._tms2lab.getLeft()*2);
 if (true) break;

case 25:
//C
this.state = 26;
 //BA.debugLineNum = 170;BA.debugLine="TMS2lab.Height = su.MeasureMultilineTextHeight(TM";
parent._tms2lab.setHeight(parent._su.MeasureMultilineTextHeight((android.widget.TextView)(parent._tms2lab.getObject()),BA.ObjectToCharSequence(parent._tms2lab.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 //BA.debugLineNum = 171;BA.debugLine="TMS2pan.Height = TMS2lab.Top*2 + TMS2lab.Height";
parent._tms2pan.setHeight((int) (parent._tms2lab.getTop()*2+parent._tms2lab.getHeight()));
 //BA.debugLineNum = 174;BA.debugLine="Sleep(0)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
// Yields after the sizes are set so the label and panel can lay out before the colour is applied
// and the panel is shown.
this.state = 37;
return;
case 37:
//C
this.state = 26;
;
 if (true) break;

case 26:
//C
this.state = 29;
// A TextColor of 0 means "not set": the label keeps the DarkGray set earlier in Show.
// Colors.Transparent is also 0, so a fully transparent text colour cannot be chosen through this
// field.
if (parent._textcolor!=0) { 
this.state = 28;
}if (true) break;

case 28:
//C
this.state = 29;
 //BA.debugLineNum = 176;BA.debugLine="TMS2lab.TextColor = TextColor";
parent._tms2lab.setTextColor(parent._textcolor);
 if (true) break;

case 29:
//C
this.state = 30;
 //BA.debugLineNum = 179;BA.debugLine="TMS2lab.Visible = True";
parent._tms2lab.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 180;BA.debugLine="TMS2pan.Visible = True";
parent._tms2pan.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 181;BA.debugLine="Sleep(0)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
// Yields after becoming visible and before the close behaviour is chosen, so the popup is drawn at
// least once before a timer can hide it.
this.state = 38;
return;
case 38:
//C
this.state = 30;
;
 //BA.debugLineNum = 182;BA.debugLine="If AutoClose = False Then	'Manually set Tick to";
if (true) break;

case 30:
//if
this.state = 35;
// With AutoClose False, TAC is cleared so that a tap on the label closes the popup through
// TMS2lab_Click. With AutoClose True, a timer of Duration seconds (5 by default) closes it
// instead.
if (_autoclose==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
//C
this.state = 35;
 //BA.debugLineNum = 183;BA.debugLine="TAC = False";
parent._tac = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 34:
//C
this.state = 35;
 //BA.debugLineNum = 185;BA.debugLine="SetToast(Duration)";
parent._settoast(parent._duration);
 if (true) break;

case 35:
//C
this.state = -1;
;
 //BA.debugLineNum = 192;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * TAC works as a one-shot guard. Only the first tap on a manual popup closes it, and taps while
 * TAC is True, including while an auto-closing popup is up, are ignored.
 */
public String  _tms2lab_click() throws Exception{
 //BA.debugLineNum = 56;BA.debugLine="Private Sub TMS2lab_Click";
 //BA.debugLineNum = 57;BA.debugLine="If TAC = False Then";
if (_tac==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 58;BA.debugLine="TAC = True";
_tac = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 59;BA.debugLine="ttime_Tick '(^) Simulate the timer - timerTick.";
_ttime_tick();
 };
 //BA.debugLineNum = 61;BA.debugLine="End Sub";
return "";
}
/**
 * Shared close path used by the timer, by a tap and by CLOSENOW. It stops the timer first, so a
 * tap and a pending tick cannot both raise the closed event.
 */
public String  _ttime_tick() throws Exception{
 //BA.debugLineNum = 349;BA.debugLine="Private Sub TTime_Tick";
 //BA.debugLineNum = 350;BA.debugLine="TTime.Enabled = False		'Turn off the timer";
_ttime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 351;BA.debugLine="TMS2pan.Visible = False";
_tms2pan.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 352;BA.debugLine="Closed	'Call for Callsub OnPopUpClosed (used for disp";
_closed();
 //BA.debugLineNum = 354;BA.debugLine="End Sub";
return "";
}
/**
 * Nothing is resolved here: the sender is recorded and SubNotFound is returned, so the runtime
 * falls back to looking up subs through htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
