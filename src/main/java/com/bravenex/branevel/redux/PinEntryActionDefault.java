/*
 * Stateless PinAction2 subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class PinEntryActionDefault extends PinAction2 {

    public static final PinEntryActionDefault instance = new PinEntryActionDefault();

}
