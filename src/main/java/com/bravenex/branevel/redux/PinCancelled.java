/*
 * PinAction singleton with no fields, built once by the static block and exposed as INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class PinCancelled extends PinAction {
    public static final PinCancelled INSTANCE;

    static {
        PinCancelled instance = new PinCancelled();
        INSTANCE = instance;
    }
}
