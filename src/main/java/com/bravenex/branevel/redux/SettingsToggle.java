/*
 * SettingsAction subtype exposing three shared constants. They carry no fields, so a caller can
 * tell them apart only by which constant it holds.
 */
package com.bravenex.branevel.redux;

public final class SettingsToggle extends SettingsAction {

    public static final SettingsToggle PIN_ERROR = new SettingsToggle();
    public static final SettingsToggle RESET_APP = new SettingsToggle();
    public static final SettingsToggle RESET_ERROR = new SettingsToggle();

}
