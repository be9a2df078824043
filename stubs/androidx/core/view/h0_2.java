package androidx.core.view;

import android.view.View;

/** Minified name of part of AndroidX ViewCompat; hands on to it. */
public final class h0_2 {
    private h0_2() {
    }

    /** getLayoutDirection */
    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    /** setPaddingRelative */
    public static void k(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }
}
