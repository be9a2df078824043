package androidx.core.view;

import android.view.View;

/** Minified name of part of AndroidX ViewCompat; hands on to it. */
public final class g0_2 {
    private g0_2() {
    }

    /** getFitsSystemWindows */
    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
