/*
 * LogFilterAction singleton without fields; the static block builds the single INSTANCE that every
 * caller shares.
 */
package com.bravenex.branevel.redux;

public final class AppResumed extends LogFilterAction {
    public static final AppResumed INSTANCE;

    static {
        AppResumed instance = new AppResumed();
        INSTANCE = instance;
    }
}
