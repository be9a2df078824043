/*
 * RetrieveAction singleton with no fields, created once in the static block and reached through
 * INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class ScanStopped extends RetrieveAction {
    public static final ScanStopped INSTANCE;

    static {
        ScanStopped instance = new ScanStopped();
        INSTANCE = instance;
    }
}
