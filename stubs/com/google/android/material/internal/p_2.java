package com.google.android.material.internal;

import android.view.View;

/** Minified name of Material's ViewUtils.OnApplyWindowInsetsListener as merged code implements it: q is onApplyWindowInsets. */
public interface p_2 {
    androidx.core.view.y1_2 q(View view, androidx.core.view.y1_2 insets, androidx.recyclerview.widget.b1_2 initialPadding);
}
