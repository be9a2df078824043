/*
 * Single shared status that the reducer tests with instanceof to choose UnlockingState over
 * UnlockedState.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail;

import com.google.android.gms.internal.mlkit_vision_barcode.i1_2;

import com.google.android.gms.internal.mlkit_vision_barcode.i1_2;

public final class PendingState extends i1_2 {
    public static final PendingState INSTANCE = new PendingState();
}
