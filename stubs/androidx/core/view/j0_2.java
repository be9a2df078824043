package androidx.core.view;

import android.view.View;

/** Minified name of part of AndroidX ViewCompat; hands on to it. */
public final class j0_2 {
    private j0_2() {
    }

    /** isLaidOut */
    public static boolean c(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
