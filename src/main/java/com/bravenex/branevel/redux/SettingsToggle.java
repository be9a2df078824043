package com.bravenex.branevel.redux;

public final class SettingsToggle extends SettingsAction {

    /**
     * Three field-less instances; only reference identity tells them apart.
     */
    public static final SettingsToggle first = new SettingsToggle();
    public static final SettingsToggle second = new SettingsToggle();
    public static final SettingsToggle third = new SettingsToggle();

}
