package androidx.appcompat.widget;

import android.view.View;

/**
 * Minified (R8-merged) class: the view binding of layout widget_header (b the root, c the accent,
 * d the headline, e the icon, f the root again, g the stripe); the logging code also keeps a value
 * in b. Its fields are untyped, as in the merged class; readers cast them.
 */
public final class x_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public x_2(View root, View accent, View headline, View icon, View layout, View stripe) {
        this.b = root;
        this.c = accent;
        this.d = headline;
        this.e = icon;
        this.f = layout;
        this.g = stripe;
    }
}
