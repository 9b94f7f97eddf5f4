/*
 * Scales all views at rate 0.3, then fits the about screen's buttons, image and labels to the
 * width and scale. Landscape restacks them with the image at left, and a full-width footer is
 * pinned to the bottom.
 */
package com.sytenia.scheduled_airplane_mode.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_about{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>  views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Two equal buttons with a 5*scale gap, margins mirroring button1's left: width 320, left 10,
// scale 1 gives (320-20-5)/2 = 147.
views.get("button1").vw.setWidth((int)((1d * width - 2d*views.get("button1").vw.getLeft() - 5d * scale)/2d));
views.get("button2").vw.setWidth(views.get("button1").vw.getWidth());
// Uses button1's new width: 10+147+5 = 162.
views.get("button2").vw.setLeft((int)(views.get("button1").vw.getLeft()+views.get("button1").vw.getWidth() + 5d * scale));
views.get("imageview1").vw.setLeft((int)(1d * width/2d - views.get("imageview1").vw.getWidth()/2d));
views.get("label2").vw.setWidth((int)( 1d * width -  2d* views.get("label2").vw.getLeft()));
views.get("label3").vw.setWidth((int)( 1d * width -  2d* views.get("label3").vw.getLeft()));
 // True only in landscape, since negated isPortrait is compared as text to "true".
 if (String.valueOf(String.valueOf(!LayoutBuilder.isPortrait()) ).equals(String.valueOf( "true") )) {
 views.get("label4").vw.setTop((int)( 3d * scale));
 views.get("label1").vw.setTop((int)( views.get("label4").vw.getTop() + 5d*3d * scale));
 // Overrides the earlier centering.
 views.get("imageview1").vw.setLeft((int)( 20d * scale));
 views.get("imageview1").vw.setTop((int)( views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 5d * scale));
 views.get("label2").vw.setLeft((int)( views.get("imageview1").vw.getLeft() + views.get("imageview1").vw.getWidth() + 20d * scale));
// Overrides the earlier width: label2 fills the space right of the image, ending 20*scale from the
// edge.
views.get("label2").vw.setWidth((int)( 1d * width - views.get("label2").vw.getLeft() - 20d * scale));
 views.get("label2").vw.setTop((int)( views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 5d * scale));
 views.get("label3").vw.setTop((int)( views.get("label2").vw.getTop() + views.get("label2").vw.getHeight() + 10d * scale));
 views.get("button1").vw.setTop((int)( views.get("label3").vw.getTop() + views.get("label3").vw.getHeight() + 10d * scale));
 // Zero offset keeps both buttons on one row.
 views.get("button2").vw.setTop((int)( views.get("button1").vw.getTop() + 0d * scale));
  }; 
views.get("label5").vw.setHeight((int)( 19d * scale));
 // Top uses the height set above, so the footer ends at the bottom edge.
 views.get("label5").vw.setTop((int)( 1d * height - views.get("label5").vw.getHeight()));
views.get("label5").vw.setWidth((int)( 1d * width));
views.get("label5").vw.setLeft((int)( 0d * scale));
}
}
