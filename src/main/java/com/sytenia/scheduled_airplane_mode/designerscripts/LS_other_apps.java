/*
 * Sizes the other-apps screen only through the library's 0.3-rate scaling of all views, without
 * placing any view individually.
 */
package com.sytenia.scheduled_airplane_mode.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_other_apps{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>  views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
