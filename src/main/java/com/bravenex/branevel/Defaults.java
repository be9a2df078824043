/*
 * Holds one shared r9_2 instance, created once when the class loads.
 */
package com.bravenex.branevel;

import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;

public abstract class Defaults {
    public static final r9_2 config = new r9_2(11, 0);
}
