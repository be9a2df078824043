/*
 * OpenTunnelAction singleton without fields, shared through INSTANCE and built during class
 * initialization.
 */
package com.bravenex.branevel.redux;

public final class Logout extends OpenTunnelAction {
    public static final Logout INSTANCE;

    static {
        Logout instance = new Logout();
        INSTANCE = instance;
    }
}
