package androidx.core.view;

import android.view.View;

/**
 * Minified name of AndroidX OnApplyWindowInsetsListener as merged code implements it: m is
 * onApplyWindowInsets on the y1_2 wrapper; the real callback hands on to it.
 */
public interface w_2 extends OnApplyWindowInsetsListener {
    y1_2 m(View view, y1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return m(view, new y1_2(insets)).insets;
    }
}
