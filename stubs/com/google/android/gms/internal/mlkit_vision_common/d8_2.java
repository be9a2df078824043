package com.google.android.gms.internal.mlkit_vision_common;

import com.branevel.api.enums.LoxxState;

/**
 * Minified name of an R8-merged class that holds, among others, the database's LoxxState
 * conversion: z gives the state's name(), the text the state columns store (null stays null).
 * C is ML Kit's check that it runs on its worker, which here has nothing to check.
 */
public final class d8_2 {

    public static String z(LoxxState state) {
        return state == null ? null : state.name();
    }

    public static void C() {
    }
}
