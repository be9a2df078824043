/*
 * Field-less SettingsAction singleton, created once at class initialization and shared through
 * INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class CameraStopped extends SettingsAction {
    public static final CameraStopped INSTANCE;

    static {
        CameraStopped instance = new CameraStopped();
        INSTANCE = instance;
    }
}
