/*
 * Stateless SettingsAction subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class PinActionClear extends SettingsAction {

    public static final PinActionClear instance = new PinActionClear();

}
