package y;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Minified name of AndroidX ContextCompat's colour-state-list lookup; hands on to ContextCompat. */
public final class f_2 {
    /** The class's lock object; the code reads it only to load the class. */
    public static final Object a = new Object();

    private f_2() {
    }

    /** getColorStateList */
    public static ColorStateList b(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
