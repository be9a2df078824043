package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

/**
 * Stand-in for ML Kit's barcode scanner (ML Kit is not served here), as R8-merged project code
 * (app.database.TaskDispatcher) names it: a MobileVisionBase whose detector finds barcodes.
 */
public abstract class BarcodeScannerImpl extends MobileVisionBase {
}
