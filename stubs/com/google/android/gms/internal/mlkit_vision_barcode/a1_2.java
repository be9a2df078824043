package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of an ML Kit logging message class (not served): the code only names the class,
 * to register its encoder (retrofit2.a_2.registerEncoders). R8 had also merged RecyclerView's
 * DiffUtil.ItemCallback here; the diff callbacks extend that by its own name.
 */
public final class a1_2 {
}
