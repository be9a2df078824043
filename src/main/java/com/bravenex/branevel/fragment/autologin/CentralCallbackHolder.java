/*
 * Pairs an AutoLoginAdapter with an untyped, mutable state slot that starts out as null.
 */
package com.bravenex.branevel.fragment.autologin;

public final class CentralCallbackHolder {
    public final AutoLoginAdapter callback;
    public Object state;

    public CentralCallbackHolder(AutoLoginAdapter autoLoginAdapter) {
        this.callback = autoLoginAdapter;
        this.state = null;
    }
}
