package androidx.appcompat.widget;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/**
 * Minified (R8-merged) class: the view binding of layout widget_header (b the root, c the accent,
 * d the headline, e the icon, f the root again, g the stripe); the logging code also keeps a value
 * in b, which is untyped.
 */
public final class x_2 {
    public Object b;
    public MaterialTextView c;
    public MaterialTextView d;
    public AppCompatImageView e;
    public View f;
    public AppCompatImageView g;

    public x_2(View root, MaterialTextView accent, MaterialTextView headline, AppCompatImageView icon, View layout, AppCompatImageView stripe) {
        this.b = root;
        this.c = accent;
        this.d = headline;
        this.e = icon;
        this.f = layout;
        this.g = stripe;
    }
}
