package androidx.appcompat.widget;

import android.view.View;

/**
 * Minified (R8-merged) class: the view binding of layout widget_abus_input (a the root, b the
 * input, c the end icon, d the icon container, e the label, f the suffix, g the start icon) and,
 * built empty, a holder of seven values that the image-logging code fills. Its fields are untyped,
 * as in the merged class; readers cast them.
 */
public final class c4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public c4_2() {
    }

    public c4_2(View root, View input, View endIcon, View iconContainer, View label, View suffix, View startIcon) {
        this.a = root;
        this.b = input;
        this.c = endIcon;
        this.d = iconContainer;
        this.e = label;
        this.f = suffix;
        this.g = startIcon;
    }
}
