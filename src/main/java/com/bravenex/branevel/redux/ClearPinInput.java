/*
 * A field-less PinAction shared through the single INSTANCE field; it carries no data.
 */
package com.bravenex.branevel.redux;

public final class ClearPinInput extends PinAction {
    public static final ClearPinInput INSTANCE = new ClearPinInput();
}
