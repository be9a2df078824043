package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Minified name of AndroidX ContextCompat's drawable lookup; hands on to ContextCompat. */
public final class c_2 {
    private c_2() {
    }

    /** getDrawable */
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
