package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Minified name of an R8-merged class that stands for several small objects, told apart by kind:
 * the database's LoxxRights conversion (kind 12, which converts in place), the graph's data module
 * (kind 13) and int constants (kind with its value). m() only makes sure the class is
 * initialised, as R8's static call did.
 */
public final class r9_2 {

    public final int kind;
    public final int value;

    public r9_2(int kind) {
        this(kind, 0);
    }

    public r9_2(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public static void m() {
    }
}
