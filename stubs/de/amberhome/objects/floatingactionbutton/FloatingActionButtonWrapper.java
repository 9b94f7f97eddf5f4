// Stand-in for the FloatingActionButton library: a view that can be hidden.
package de.amberhome.objects.floatingactionbutton;

import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

public class FloatingActionButtonWrapper extends ViewWrapper<View> {
	public void Hide(boolean animate) {
		// The animate argument is ignored in this stub and the button disappears at once, while
		// the library animates the hide when it is true.
		setVisible(false);
	}
}
