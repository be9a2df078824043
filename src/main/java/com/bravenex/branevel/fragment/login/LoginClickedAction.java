/*
 * Singleton action for the login button; the reducer returns the state unchanged for it.
 */
package com.bravenex.branevel.fragment.login;

public final class LoginClickedAction extends LoginAction {
    public static final LoginClickedAction INSTANCE;

    public LoginClickedAction() {
    }

    static {
        INSTANCE = new LoginClickedAction();
    }
}
