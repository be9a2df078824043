package z;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Minified name of AndroidX ContextCompat's colour lookup; hands on to ContextCompat. */
public final class d_2 {
    private d_2() {
    }

    /** getColor */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
