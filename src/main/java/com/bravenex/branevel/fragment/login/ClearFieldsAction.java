/*
 * Singleton action asking the login reducer to reset both input fields while keeping the central
 * entity and the remember flag.
 */
package com.bravenex.branevel.fragment.login;

public final class ClearFieldsAction extends LoginAction {
    public static final ClearFieldsAction INSTANCE;

    static {
        INSTANCE = new ClearFieldsAction();
    }

    public ClearFieldsAction() {
    }
}
