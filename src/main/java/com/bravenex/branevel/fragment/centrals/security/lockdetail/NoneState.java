/*
 * Single shared status instance, which the reducer turns into PendingState on LockActionDefault.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail;

import com.google.android.gms.internal.mlkit_vision_barcode.i1_2;

import com.google.android.gms.internal.mlkit_vision_barcode.i1_2;

public final class NoneState extends i1_2 {
    public static final NoneState INSTANCE = new NoneState();
}
