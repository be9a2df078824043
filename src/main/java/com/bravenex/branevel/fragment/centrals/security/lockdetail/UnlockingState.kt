package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.google.android.gms.internal.mlkit_vision_barcode.i1_2

/**
 * The lock is being opened: the arrow ring counts down stopTime ms and a tap aborts.
 */
data class UnlockingState(val stopTime: Long) : i1_2()
