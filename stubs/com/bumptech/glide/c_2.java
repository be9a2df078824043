package com.bumptech.glide;

import android.graphics.Typeface;

/**
 * Minified (R8-merged) class; as the code uses it here, ResourcesCompat's font callback: p is
 * onFontRetrieved. Owners of other uses add their members.
 */
public abstract class c_2 {
    public abstract void p(Typeface typeface);
}
