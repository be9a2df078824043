package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail

import com.google.android.gms.internal.mlkit_vision_barcode.j1_2

/**
 * The wall reader's door is open for timeout more ms.
 */
data class WallReaderOpenState(val timeout: Long) : j1_2()
