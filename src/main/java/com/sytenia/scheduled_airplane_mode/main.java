/*
 * Runs the app's main screen on the B4A runtime. The Android lifecycle callbacks at the top
 * forward to a shared process BA. That BA raises named events (activity_create, activity_resume,
 * key, menu and permission events), and those events land in the static underscore methods further
 * down. Creation has two phases: onCreate installs a BALayout and WaitForLayout polls until it has
 * a size; afterFirstLayout then builds the activity BA, runs process and activity globals, and
 * raises activity_create followed by activity_resume. The handlers share static state (the mode,
 * the selected ids, the SQLite handle to the schedule table) and reach views through mostCurrent.
 * The toggle handler uses su commands to switch airplane mode on and then opens the wireless
 * settings screen.
 */
package com.sytenia.scheduled_airplane_mode;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on; set in onCreate and onResume and cleared in
	 * onPause, so it is null between a pause and the next create or resume.
	 */
	public static main mostCurrent;
	/**
	 * Makes WaitForLayout run the post-layout setup once per onCreate, which resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to
	 * activity_create as its first-run flag.
	 */
	static boolean isFirst = true;
    /**
     * Lets initializeProcessGlobals run the modules' _process_globals only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and kept across activity instances; every hook
	 * and event in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout; stays null until afterFirstLayout,
	 * and onResume uses that to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem while activity_create runs, then turned into Android menu entries
     * in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing, so that a later onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds the shared BA and stores the display scale;
		// later creations instead finish a lingering earlier instance, so only one main stays
		// alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.main");
			processBA.loadHtSubs(this.getClass());
	        // Display density, e.g. 2.0 on a 320 dpi screen, handed to BALayout as the device
	        // scale.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears it, after activity_create has been
        // raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Cleared here and set again in afterFirstLayout once this instance's activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout runnable goes to startFromActivity; the first 5 ms layout poll is
        // posted here only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause in the meantime clears mostCurrent, and the polling stops.
			if (mostCurrent == null)
				return;
            
			// A width of zero means the layout has not been measured yet, so the poll is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the match-parent size the layout got from setContentView with its measured
			// pixel size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while layout was pending; only the current one goes
        // on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.sytenia.scheduled_airplane_mode", "com.sytenia.scheduled_airplane_mode.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.sytenia.scheduled_airplane_mode.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before activity globals, because _globals reads _p, which
        // _process_globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so activity_create sees true only once per
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs handler code; resume is raised only if this instance is still
		// current afterwards.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection, so the menu items
        // added in activity_create get built; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
                

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item; with no items at all, onCreateOptionsMenu shows
		// no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; it is done by reflection, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar, such as the Add item added with an icon in
                    // activity_create, are shown in the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lower-cased event name plus _click; e.g. the Add item's
			// "add_btn" raises add_btn_click, which _add_btn_click below handles.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button has its own event; every other item goes to the click listeners
    // set above.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null); 
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null); 
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries one menu item's event name and raises <name>_click on the UI path when the item is
	 * tapped.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached handler lookups: null before the first key event, then whether the handler exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is handled in a message posted for later rather than
			// inside onKeyDown, and onKeyDown reports it as consumed right away.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised at once, and the system gets them only when runDirectly
				// returns false.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress consumes the key. False makes back
			// finish the activity and leaves other keys to the system. In normal mode
			// _activity_keypress returns false, so back closes the screen; in selection mode it
			// returns true, so the screen stays.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	@Override
	public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// activity_keyup is raised only when such a handler exists; a null or true result consumes
		// the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused if afterFirstLayout never ran for this instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing serves as UserClosed: true when the activity is finishing, e.g. after back,
        // and false when it only goes to the background.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the handlers no longer reach this instance through mostCurrent.
        mostCurrent = null;
        // An instance that is only backgrounded is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted so that it runs after onResume returns; ResumeMessage
        	// drops it if another instance is current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly, so a queued message does not keep a dead instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
			// Skipped if the activity paused again or was replaced before the message ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results are forwarded to the BA, which routes them to whatever started the activity for
		// a result.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" reaches _globals below, which gives this instance fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	/**
	 * Each permission yields its own activity_permissionresult event; e.g. one granted permission
	 * gives the pair (name, true), which _activity_permissionresult below receives.
	 */
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A granted result is reported as true; the arrays are indexed together, so they are
			// taken to be the same length.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide handle to the schedule database that _activity_create opens; the delete and edit
 * handlers run their statements on it.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static anywheresoftware.b4a.phone.Phone _p = null;
/**
 * 0 is normal mode and 1 is selection mode, entered by a long press; the mode decides what the new
 * and delete buttons and the back key do.
 */
public static int _mode = 0;
/**
 * Comma list of selected schedule ids, built by _chk_checkedchange and used by _new_btn_click.
 */
public static String _sel_boxes = "";
public static adr.stringfunctions.stringfunctions _sf = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * File name of the database in the internal files directory; _globals sets it.
 */
public static String _dbname = "";
/**
 * Reset to 0 by _globals and at each _activity_resume.
 */
public static int _top_count = 0;
/**
 * Pixel height kept free at the bottom of the screen for the ad banner; set in _activity_create.
 */
public static int _height = 0;
/**
 * Flipped by _select_all_btn_click before the screen is rebuilt.
 */
public static boolean _select_all_mode = false;
/**
 * Per-instance view and helper wrappers; _globals creates them again for each new activity.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mid_panel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper _delete_btn = null;
public de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper _select_all_btn = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public com.sytenia.scheduled_airplane_mode.tooltips _tt = null;
/**
 * Not assigned in this class; handlers use them only to name the target of StartActivity or
 * CallSubDelayed.
 */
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

/**
 * True when any of the five listed activity modules has a current instance, that is, one created
 * or resumed and not yet paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (add.mostCurrent != null);
vis = vis | (about_frm.mostCurrent != null);
vis = vis | (other_apps.mostCurrent != null);
vis = vis | (bgstarter.mostCurrent != null);
return vis;}
public static String  _about_click() throws Exception{
// Opens the about screen from the About menu item.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about_frm.getObject()));
return "";
}
/**
 * Runs for each new instance. It loads the front layout, requests permissions, sizes the list
 * panel above the ad strip, opens or creates the database, adds the menu items and sets the
 * background color.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
mostCurrent._activity.LoadLayout("front",mostCurrent.activityBA);
// Each request's outcome comes back through activity_permissionresult.
_rp.CheckAndRequest(processBA,"android.permission.WRITE_SECURE_SETTINGS");
_rp.CheckAndRequest(processBA,"android.permission.WRITE_SECURE_SETTINGS");
_rp.CheckAndRequest(processBA,"android.permission.INTERACT_ACROSS_USERS_FULL");
_rp.CheckAndRequest(processBA,"android.permission.ACCESS_CONTENT_PROVIDERS_EXTERNALLY");
// the ad banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// Landscape means 100%x is greater than 100%y. A 5-inch phone held upright gives 50 dip, which is
// 100 px at density 2; held sideways it gives 32 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(galaxy._locale._localize("Scheduled Airplane Mode")));
mostCurrent._mid_panel.setTop((int) (0));
// Below API 13 no ad view exists (see _globals), so the panel keeps the full height.
if (_p.getSdkVersion()>=13) { 
mostCurrent._mid_panel.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height));
 }else {
mostCurrent._mid_panel.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
 }
// From here on _mid_panel refers to the scroll view's inner panel, not the panel sized above.
mostCurrent._mid_panel = mostCurrent._sv.getPanel();
// An existing file is opened as it is; otherwise it is created and given the empty schedule table
// with id, start_time, stop_time, repeatation and status columns.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname)==anywheresoftware.b4a.keywords.Common.True) { 
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname,anywheresoftware.b4a.keywords.Common.False);
 }else {
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname,anywheresoftware.b4a.keywords.Common.True);
_sql.ExecNonQuery("CREATE TABLE schedule (id INTEGER, start_time TEXT, stop_time TEXT, repeatation TEXT, status TEXT)");
 }
mostCurrent._mid_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The ad is added only on API 13 or later with Google Play services available, in the bottom strip
// of _height pixels; the view is initialized once per wrapper.
if (_p.getSdkVersion()>=13) { 
if (starter._analytics.getIsGooglePlayServicesAvailable()) { 
if (mostCurrent._adview1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"ad","ca-app-pub-0000000000000000/0000000000",mostCurrent._adview1.SIZE_SMART_BANNER);
 }
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
mostCurrent._adview1.LoadAd();
 }
 }
// The add icon is read from the app's drawable resources through XmlLayoutBuilder and becomes the
// Add item's bar icon.
mostCurrent._bd.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable("ic_action_add_circle_outline")));
// The event names map to handlers below: add_btn to _add_btn_click, about to _about_click, and
// likewise rate, root and other_apps.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(galaxy._locale._localize("Add")),"add_btn",(android.graphics.Bitmap)(mostCurrent._bd.getBitmap()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(galaxy._locale._localize("About")),"about");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(galaxy._locale._localize("Rate the App")),"rate");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(galaxy._locale._localize("Root Permissions")),"root");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(galaxy._locale._localize("Our other apps")),"other_apps");
// The string helper must be initialized before _new_btn_click splits the selection with it.
_sf._initialize(processBA);
mostCurrent._activity.setColor(galaxy._def_bgcolor);
mostCurrent._mid_panel.setColor(galaxy._def_bgcolor);
mostCurrent._sv.setColor(galaxy._def_bgcolor);
return "";
}
/**
 * Returns true only for back in selection mode, so runDirectly keeps the activity open; false lets
 * back finish it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// leaving selection mode with the back key
if (_mode==1) { 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_mode = (int) (0);
// Both floating buttons are hidden and made invisible before the screen is rebuilt in normal mode.
mostCurrent._delete_btn.Hide(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._delete_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._select_all_btn.Hide(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._select_all_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_activity_resume();
return anywheresoftware.b4a.keywords.Common.True;
 }
 }
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Pauses the ad, leaves selection mode and, when the user closed the screen, asks the starter
 * service to run root_permissions.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_p.getSdkVersion()>=13) { 
if (starter._analytics.getIsGooglePlayServicesAvailable()) { 
// An ad failure is logged and the rest of the pause still runs.
try {
mostCurrent._adview1.Pause();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("5262149",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 }
 }
 }
// Selection mode is dropped on every pause.
_mode = (int) (0);
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
// CallSubDelayed queues the call to run after this event returns and starts the service if needed.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"root_permissions");
 }
return "";
}
/**
 * Each permission result starts a new resumable flow, which may go to the write-settings screen
 * and go on when the activity resumes.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
ResumableSub_activity_PermissionResult rsub = new ResumableSub_activity_PermissionResult(null,_permission,_result);
rsub.resume(processBA, null);
}
/**
 * The flow is a state machine. Each case is one step; continue runs the next state in the loop,
 * and break followed by return leaves resume until the runtime calls it again.
 */
public static class ResumableSub_activity_PermissionResult extends BA.ResumableSub {
public ResumableSub_activity_PermissionResult(com.sytenia.scheduled_airplane_mode.main parent,String _permission,boolean _result) {
this.parent = parent;
this._permission = _permission;
this._result = _result;
}
com.sytenia.scheduled_airplane_mode.main parent;
String _permission;
boolean _result;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
break;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("57929857","Permission: "+_permission+", Result: "+BA.ObjectToString(_result),0);
anywheresoftware.b4a.keywords.Common.LogImpl("57929859",BA.ObjectToString(main._canwritetosystemsettings()),0);
continue;

case 1:
this.state = 8;
// Only when the app cannot write system settings does the flow open the grant screen; otherwise
// state 8 ends it.
if (main._canwritetosystemsettings()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the per-app write-settings screen for this package, e.g.
// package:com.sytenia.scheduled_airplane_mode.
_in.Initialize("android.settings.action.MANAGE_WRITE_SETTINGS","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
// WaitFor parks the flow until the next activity_resume; it resumes in state 9 and rechecks the
// permission in state 4.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_resume", processBA, this, null);
this.state = 9;
break;

case 4:
this.state = 7;
// A second refusal is only logged.
if (main._canwritetosystemsettings()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("57929866","no permission...",0);
break;

case 7:
this.state = 8;
continue;

case 8:
this.state = -1;
continue;

case 9:
this.state = 4;
continue;

default:
continue;
}
return;
}
}
}
/**
 * The runtime calls it on resume, and several handlers call it directly to refresh. It resumes the
 * ad and adds a full-screen toggle button.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
if (_p.getSdkVersion()>=13) { 
if (starter._analytics.getIsGooglePlayServicesAvailable()) { 
try {
mostCurrent._adview1.Resume();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("5196613",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 }
 }
 }
_top_count = (int) (0);
// full-screen button that triggers the airplane mode toggle
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b1.Initialize(mostCurrent.activityBA,"toggle");
// Added on top of the views already present, spanning 100%x by 100%y from the top-left corner; a
// tap on it raises toggle_click.
mostCurrent._activity.AddView((android.view.View)(_b1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * The ad events are received and ignored.
 */
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
/**
 * Opens the add screen and closes any tooltip still showing.
 */
public static String  _add_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._add.getObject()));
if (mostCurrent._tt.IsInitialized()) { 
mostCurrent._tt._closenow();
 }
return "";
}
/**
 * Below API 23 no runtime grant is needed for writing settings, so it returns true; from API 23 it
 * asks Settings.System.canWrite by reflection, with the app context. It also replaces the shared
 * _p.
 */
public static boolean  _canwritetosystemsettings() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=23) { 
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(processBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.provider.Settings.System");
return BA.ObjectToBoolean(_jo.RunMethod("canWrite",new Object[]{_ctxt.getObject()}));
 }
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * _sel_boxes keeps selected ids as a comma list, e.g. selecting ids 3 and 7 gives "3,7,";
 * unchecking 3 removes ",3," from ",3,7," and drops the leading comma, giving "7,".
 */
public static String  _chk_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk = null;
_chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// The checkbox that raised the event; its tag goes to galaxy._get_info with the key "id" and a
// comma as separator to get the entry's id.
_chk.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_sel_boxes = _sel_boxes+galaxy._get_info(mostCurrent.activityBA,BA.ObjectToString(_chk.getTag()),"id",",")+",";
 }else if(_checked==anywheresoftware.b4a.keywords.Common.False) { 
if (_sel_boxes.contains(galaxy._get_info(mostCurrent.activityBA,BA.ObjectToString(_chk.getTag()),"id",","))) { 
// Removes only the whole id between commas, so a longer id that contains it stays.
_sel_boxes = (","+_sel_boxes).replace(","+galaxy._get_info(mostCurrent.activityBA,BA.ObjectToString(_chk.getTag()),"id",",")+",",",");
 }
// Spaces and doubled commas are squeezed out, e.g. "3,,7," becomes "3,7,".
if (_sel_boxes.contains(" ")) { 
_sel_boxes = _sel_boxes.replace(" ","");
 }
if (_sel_boxes.contains(",,")) { 
_sel_boxes = _sel_boxes.replace(",,",",");
 }
if (_sel_boxes.startsWith(",")) { 
_sel_boxes = _sel_boxes.substring((int) (1));
 }
 }
return "";
}
/**
 * Delete works only in selection mode, where it reuses _new_btn_click's delete branch; otherwise a
 * toast explains how to select.
 */
public static String  _delete_btn_click() throws Exception{
if (_mode==1) { 
_new_btn_click();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(galaxy._locale._localize("Select the Entry first, Long press on any entry to select")),anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * getObject() prints as "class com.sytenia.scheduled_airplane_mode.main"; dropping "class " leaves
 * the name for a static JavaObject, whose processBA field is returned.
 */
public static anywheresoftware.b4j.object.JavaObject  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring("class ".length()));
return _jo.GetFieldJO("processBA");
}
/**
 * Wraps the context field of that BA for reflective calls that need a Context.
 */
public static anywheresoftware.b4j.object.JavaObject  _getcontext() throws Exception{
return (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getba().GetField("context"));
}
/**
 * Per-instance reset, raised by initializeGlobals before activity_create. It reads _p, so it has
 * to run after _process_globals.
 */
public static String  _globals() throws Exception{
_dbname = "db.db";
mostCurrent._mid_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_top_count = 0;
mostCurrent._bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The ad wrapper exists only on API 13 or later, matching the checks in create, pause and resume.
if (_p.getSdkVersion()>=13) { 
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 }
_height = 0;
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._delete_btn = new de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper();
mostCurrent._select_all_btn = new de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper();
_select_all_mode = false;
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._tt = new com.sytenia.scheduled_airplane_mode.tooltips();
return "";
}
/**
 * Asks the ViewConfiguration for this context whether the device has a hardware menu key.
 */
public static boolean  _haspermanentmenukey() throws Exception{
anywheresoftware.b4j.object.JavaObject _vc = null;
_vc = new anywheresoftware.b4j.object.JavaObject();
_vc.setObject(_vc.InitializeStatic("android.view.ViewConfiguration").RunMethod("get",new Object[]{(Object)(_getcontext().getObject())}));
return BA.ObjectToBoolean(_vc.RunMethod("hasPermanentMenuKey",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Empty handlers for events that may still be raised; they do nothing.
 */
public static String  _label2_click() throws Exception{
return "";
}
public static String  _lbl_title_click() throws Exception{
return "";
}
/**
 * In normal mode it opens the add screen; in selection mode it deletes the selected ids.
 */
public static String  _new_btn_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _index = 0;
if (_mode==0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._add.getObject()));
 }else {
// in selection mode the button deletes the selected entries
if (_sel_boxes.trim().equals("")) { 
 }else {
// Each split entry becomes one DELETE with WHERE id=<entry>, so entries must be the bare numeric
// ids that _chk_checkedchange writes; e.g. "3,7," removes ids 3 and 7.
_list = _sf._split(_sel_boxes,",");
final int limit14 = (int) (_list.getSize()-1);
for (_index = (int) (0); _index <= limit14; _index++) {
_sql.ExecNonQuery("DELETE FROM schedule WHERE id="+BA.ObjectToString(_list.Get(_index)));
 }
_activity_resume();
_sel_boxes = "";
 }
 }
return "";
}
public static String  _options_btn_click() throws Exception{
return "";
}
public static String  _other_apps_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._other_apps.getObject()));
return "";
}
/**
 * Tapping an entry finds its row by the id in the panel's tag. It offers Modify Schedule, Cancel,
 * and a Disable or Enable button that depends on status, then stores any changed times or status.
 */
public static String  _panel_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
InputDialog.TimeDialog _tdialog = null;
InputDialog.TimeDialog _tdialog_2 = null;
int _what = 0;
String _stime = "";
String _stoptime = "";
String _mode = "";
int _index = 0;
int _answer = 0;
// With "H:m", TimeParse reads stored times such as "7:5" or "22:30", matching the unpadded
// hour:minute strings written back below.
DateTime.setTimeFormat("H:m");
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_tdialog = new InputDialog.TimeDialog();
_tdialog_2 = new InputDialog.TimeDialog();
// The panel tag is split with galaxy._term_char2 as separator to get the id.
mostCurrent._cur.setObject(_sql.ExecQuery("SELECT * FROM schedule WHERE id="+galaxy._get_info(mostCurrent.activityBA,BA.ObjectToString(_p2.getTag()),"id",galaxy._term_char2)));
if (mostCurrent._cur.getRowCount()>0) { 
mostCurrent._cur.setPosition((int) (0));
// The id is read as text and parsed as a double, so "12" and "12.0" both give 12.
_what = (int)(Double.parseDouble(mostCurrent._cur.GetString("id")));
_stime = mostCurrent._cur.GetString("start_time");
_stoptime = mostCurrent._cur.GetString("stop_time");
_mode = mostCurrent._cur.GetString("status");
// status holds the text "true" or "false"; a row with any other value gets no dialog, but the
// screen is still rebuilt.
if ((_mode).equals("true")) { 
_index = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Modify Existing Settings?"),BA.ObjectToCharSequence("Edit"),"Modify Schedule","Cancel","Disable",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"more_64x64.png").getObject()),mostCurrent.activityBA);
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Both time dialogs open at the stored times.
_tdialog.setTimeTicks((long) (DateTime.TimeParse(_stime)));
_tdialog_2.setTimeTicks((long) (DateTime.TimeParse(_stoptime)));
_tdialog.setIs24Hours(anywheresoftware.b4a.keywords.Common.True);
_tdialog_2.setIs24Hours(anywheresoftware.b4a.keywords.Common.True);
_answer = _tdialog.Show("Start Time?","Start Time","Change","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject()));
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// A confirmed time is saved unpadded, e.g. hour 7 and minute 5 give "7:5".
_sql.ExecNonQuery("UPDATE schedule SET start_time=\""+BA.NumberToString(_tdialog.getHour())+":"+BA.NumberToString(_tdialog.getMinute())+"\" WHERE id="+BA.NumberToString(_what));
 }
// The stop dialog opens even if the start dialog was cancelled.
_answer = _tdialog_2.Show("Stop Time?","Stop Time","Change","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject()));
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql.ExecNonQuery("UPDATE schedule SET stop_time=\""+BA.NumberToString(_tdialog_2.getHour())+":"+BA.NumberToString(_tdialog_2.getMinute())+"\" WHERE id="+BA.NumberToString(_what));
 }
 }
// The negative button is Disable here, and it sets status to "false".
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_sql.ExecNonQuery("UPDATE schedule SET status=\"false\" WHERE id="+BA.NumberToString(_what));
 }
 }else if(_mode.equals("false")) { 
_tdialog.setTimeTicks((long) (DateTime.TimeParse(_stime)));
_tdialog_2.setTimeTicks((long) (DateTime.TimeParse(_stoptime)));
_index = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Modify Existing Settings?"),BA.ObjectToCharSequence("Edit"),"Modify Schedule","Cancel","Enable",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"more_64x64.png").getObject()),mostCurrent.activityBA);
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_tdialog.setTimeTicks((long) (DateTime.TimeParse(_stime)));
_tdialog_2.setTimeTicks((long) (DateTime.TimeParse(_stoptime)));
_answer = _tdialog.Show("Start Time?","Start Time","Change","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject()));
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql.ExecNonQuery("UPDATE schedule SET start_time=\""+BA.NumberToString(_tdialog.getHour())+":"+BA.NumberToString(_tdialog.getMinute())+"\" WHERE id="+BA.NumberToString(_what));
 }
_answer = _tdialog_2.Show("Stop Time?","Stop Time","Change","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"add.png").getObject()));
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql.ExecNonQuery("UPDATE schedule SET stop_time=\""+BA.NumberToString(_tdialog_2.getHour())+":"+BA.NumberToString(_tdialog_2.getMinute())+"\" WHERE id="+BA.NumberToString(_what));
 }
 }
// The negative button is Enable here, and it sets status to "true".
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_sql.ExecNonQuery("UPDATE schedule SET status=\"true\" WHERE id="+BA.NumberToString(_what));
 }
 }
_activity_resume();
 }
// The cursor is closed whether or not a row was found.
mostCurrent._cur.Close();
return "";
}
/**
 * Enters selection mode with an empty selection and rebuilds, so back and the new and delete
 * buttons switch to their selection behavior.
 */
public static String  _panel_longclick() throws Exception{
_mode = (int) (1);
_sel_boxes = "";
_activity_resume();
return "";
}
/**
 * Runs the process globals of each listed module once per process, main first; a failure is
 * rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
scheduler._process_globals();
closer._process_globals();
opener._process_globals();
another_method._process_globals();
add._process_globals();
about_frm._process_globals();
galaxy._process_globals();
other_apps._process_globals();
bgstarter._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the shared objects the handlers use and sets the start state: mode 0 and an empty
 * selection.
 */
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_p = new anywheresoftware.b4a.phone.Phone();
_mode = 0;
_sel_boxes = "";
_sf = new adr.stringfunctions.stringfunctions();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
public static String  _rate_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The market URI opens this package's store listing.
_i.Initialize("android.intent.action.VIEW","market://details?id=com.sytenia.scheduled_airplane_mode");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _root_click() throws Exception{
// Queued, so the starter service runs root_permissions after this click returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"root_permissions");
return "";
}
public static String  _select_all_btn_click() throws Exception{
// Each tap flips the flag, and the screen is rebuilt.
if (_select_all_mode==anywheresoftware.b4a.keywords.Common.True) { 
_select_all_mode = anywheresoftware.b4a.keywords.Common.False;
 }else {
_select_all_mode = anywheresoftware.b4a.keywords.Common.True;
 }
_activity_resume();
return "";
}
/**
 * Runs the airplane-mode flow as a resumable sub, so it can wait for the settings screen and for a
 * delay.
 */
public static void  _toggle_click() throws Exception{
ResumableSub_toggle_Click rsub = new ResumableSub_toggle_Click(null);
rsub.resume(processBA, null);
}
/**
 * Steps through its cases the same way as the permission flow; its locals are fields so they
 * survive each wait.
 */
public static class ResumableSub_toggle_Click extends BA.ResumableSub {
public ResumableSub_toggle_Click(com.sytenia.scheduled_airplane_mode.main parent) {
this.parent = parent;
}
com.sytenia.scheduled_airplane_mode.main parent;
String _command = "";
String _runner = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _stdout = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _stderr = null;
int _result = 0;
corsaro.sucommand.library.SuCommand _suc = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.objects.IntentWrapper _in2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
break;

case 0:
this.state = 1;
_command = "";
_runner = "";
_stdout = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_stderr = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_result = 0;
_suc = new corsaro.sucommand.library.SuCommand();
// Replaces the shared _p with a fresh Phone before the SDK level is checked.
_p = new anywheresoftware.b4a.phone.Phone();
_jo = new anywheresoftware.b4j.object.JavaObject();
_stdout.Initialize();
_stderr.Initialize();
continue;

case 1:
this.state = 6;
// Below API 17 a method named airplane_on is run on the context; from API 17 on, shell commands
// run through su.
if (main._p.getSdkVersion()<17) { 
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
_jo.InitializeContext(processBA);
_jo.RunMethod("airplane_on",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
galaxy._logevent(mostCurrent.activityBA,"Opener Executed API < 17");
continue;

case 5:
this.state = 6;
galaxy._logevent(mostCurrent.activityBA,"Opener Executed API >= 17");
// a shell script feeds the command file to su
_runner = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"runner");
_command = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"command");
// runner holds "su < <cache>/command", so sh runs su with the command file as its input. That file
// sets global airplane_mode_on to 1, broadcasts the change and exits.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"runner","su < "+_command);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"command","settings put global airplane_mode_on 1\n"+"am broadcast -a android.intent.action.AIRPLANE_MODE --ez state True\n"+"exit");
// Shell returns the process exit code; output and errors collect in _stdout and _stderr.
_result = main._p.Shell("sh",new String[]{_runner},_stdout.getObject(),_stderr.getObject());
// The same settings and broadcast commands are also sent straight through SuCommand.
_suc.SuCommand("settings put global airplane_mode_on 1; am broadcast -a android.intent.action.AIRPLANE_MODE --ez state True\n"+"exit");
_suc.SuCommand("settings put global airplane_mode_on 1; am broadcast -a android.intent.action.AIRPLANE_MODE --ez state True\n"+"exit");
galaxy._logevent(mostCurrent.activityBA,"Opener Executed");
continue;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("58978477",BA.ObjectToString(main._canwritetosystemsettings()),0);
continue;

case 7:
this.state = 14;
// Without write-settings access, the grant screen opens and WaitFor holds the flow until
// activity_resume; it goes on through state 15 to recheck in state 10.
if (main._canwritetosystemsettings()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.settings.action.MANAGE_WRITE_SETTINGS","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
anywheresoftware.b4a.keywords.Common.WaitFor("activity_resume", processBA, this, null);
this.state = 15;
break;

case 10:
this.state = 13;
if (main._canwritetosystemsettings()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("58978484","no permission...",0);
break;

case 13:
this.state = 14;
continue;

case 14:
this.state = -1;
_in2 = new anywheresoftware.b4a.objects.IntentWrapper();
// The wireless settings screen opens in a new task; after a 500 ms Sleep the flow resumes in state
// 16.
_in2.Initialize("android.settings.WIRELESS_SETTINGS","");
_in2.setFlags(_in2.FLAG_ACTIVITY_NEW_TASK);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in2.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 16;
break;

case 15:
this.state = 10;
continue;

case 16:
this.state = -1;
// A last su command sends two input key events to the screen that was just opened.
_suc.SuCommand("input keyevent 19 & input keyevent 23\n"+"exit");
continue;

default:
continue;
}
return;
}
}
}
/**
 * Steps the first-run guide by tooltip id. Closing popup 1 shows the menu hint at the top right;
 * closing 2 or 3 marks main_guide as 1 and saves the settings.
 */
public static String  _tt_popupclosed(int _id) throws Exception{
if (_id==1) { 
mostCurrent._tt._top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
// The left edge is screen width minus hint width minus 15 dip, e.g. 1080 − 400 − 30 = 650 px at
// density 2, so the hint ends 15 dip from the right edge.
mostCurrent._tt._left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tt._estimatewidth("Click Here to show Menu.","tr.9.png")-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._tt._show("Click Here to show Menu.","tr.9.png",anywheresoftware.b4a.keywords.Common.False,(int) (2));
if (_p.getSdkVersion()>=17) { 
// On API 17 or later, root_permissions is queued for a rooted device, but only while this activity
// is not paused.
if (starter._su.DeviceRooted()==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(main.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"root_permissions");
 }
 }
 }else if(_id==2) { 
starter._settings_map.Put((Object)("main_guide"),(Object)(1));
galaxy._savesettings(mostCurrent.activityBA);
 }else if(_id==3) { 
starter._settings_map.Put((Object)("main_guide"),(Object)(1));
galaxy._savesettings(mostCurrent.activityBA);
 }
return "";
}
}
