/*
 * Stateless SettingsAction subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class PinActionDefault extends SettingsAction {

    public static final PinActionDefault instance = new PinActionDefault();
}
