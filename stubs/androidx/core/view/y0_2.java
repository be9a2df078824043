package androidx.core.view;

import java.util.WeakHashMap;

/** Minified name of AndroidX ViewCompat's static state; the code reads its map only to load the class. */
public final class y0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private y0_2() {
    }
}
