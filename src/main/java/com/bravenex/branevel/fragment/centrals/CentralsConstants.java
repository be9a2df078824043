/*
 * Holds a single shared static r9_2 value, created once from 16 and 0.
 */
package com.bravenex.branevel.fragment.centrals;

import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;

public abstract class CentralsConstants {
    public static final r9_2 ICON_SIZE = new r9_2(16, 0);
}
