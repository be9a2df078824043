package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.google.android.gms.internal.mlkit_vision_barcode.i1_2

/**
 * The lock is open: the button flashes and shows the unlocked look; stopTime is how long it stays
 * open, in ms.
 */
data class UnlockedState(val stopTime: Long) : i1_2()
