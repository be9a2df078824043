/*
 * Serves as the wall reader state when WallReaderUpdated carries a null openFor; reduce then uses
 * the shared EMPTY instance.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail;

import com.google.android.gms.internal.mlkit_vision_barcode.j1_2;

import com.google.android.gms.internal.mlkit_vision_barcode.j1_2;

public final class WallReaderNoLockState extends j1_2 {
    public static final WallReaderNoLockState EMPTY;

    static {
        WallReaderNoLockState instance = new WallReaderNoLockState();
        EMPTY = instance;
    }
}
