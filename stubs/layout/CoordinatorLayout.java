package layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

/**
 * AndroidX CoordinatorLayout with the two fields merged code reads and writes under their R8 names
 * (private in the library): H the window insets last applied, I whether the status-bar background
 * is drawn (top inset above zero).
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsCompat H;
    public boolean I;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
