/*
 * FrameLayout built from a Context alone that adds a public HashMap, created empty with each
 * instance.
 */
package app.view;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

public final class KeyedFrameLayout extends FrameLayout {

	public final HashMap tags = new HashMap();

	public KeyedFrameLayout(Context context) {
		super(context);
	}
}
