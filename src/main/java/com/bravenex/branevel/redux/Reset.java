/*
 * Field-less NavAction singleton, created at class initialization and exposed as INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class Reset extends NavAction {
    public static final Reset INSTANCE;

    static {
        Reset instance = new Reset();
        INSTANCE = instance;
    }
}
