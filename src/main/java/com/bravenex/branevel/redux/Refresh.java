/*
 * NavAction singleton with no fields, built once and shared through INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class Refresh extends NavAction {
    public static final Refresh INSTANCE;

    static {
        Refresh instance = new Refresh();
        INSTANCE = instance;
    }
}
