/*
 * Setup action carrying only the autoLogin choice. hashCode is 1 for true and 0 for false, and
 * equals compares that flag, so all instances with the same choice are interchangeable.
 */
package com.bravenex.branevel.redux;

public final class SaveAndSkipAppPin extends SetupAction {
    public final boolean autoLogin;

    public SaveAndSkipAppPin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    @Override
    public String toString() {
        return "SaveAndSkipAppPin(autoLogin=" + this.autoLogin + ')';
    }

    @Override
    public int hashCode() {
        return this.autoLogin ? 1 : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaveAndSkipAppPin)) {
            return false;
        } else {
            SaveAndSkipAppPin that = (SaveAndSkipAppPin)other;
            return this.autoLogin == that.autoLogin;
        }
    }
}
