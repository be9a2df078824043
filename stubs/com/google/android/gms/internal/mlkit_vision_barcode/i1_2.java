package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified (R8-merged) name: an ML Kit logging message class (not served) whose encoder
 * retrofit2.a_2.registerEncoders registers, and a base class that other code extends.
 */
public class i1_2 {
}
