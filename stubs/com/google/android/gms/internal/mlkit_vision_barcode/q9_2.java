package com.google.android.gms.internal.mlkit_vision_barcode;

import android.view.View;
import android.view.ViewGroup;

/** Minified name of the view-binding lookup helper (ViewBindings.findChildViewById). */
public final class q9_2 {
    private q9_2() {
    }

    /** findChildViewById: the first direct child of rootView that holds a view with this id. */
    public static View d(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
