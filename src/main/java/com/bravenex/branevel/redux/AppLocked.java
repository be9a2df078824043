/*
 * Field-less LogFilterAction singleton, created once when the class initializes and exposed
 * through INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class AppLocked extends LogFilterAction {
    public static final AppLocked INSTANCE;

    static {
        AppLocked instance = new AppLocked();
        INSTANCE = instance;
    }
}
