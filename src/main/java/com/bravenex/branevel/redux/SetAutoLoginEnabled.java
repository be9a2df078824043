/*
 * Immutable SettingsAction carrying a single auto-login flag. Equality and hashing use only that
 * boolean.
 */
package com.bravenex.branevel.redux;

public final class SetAutoLoginEnabled extends SettingsAction {

    public final boolean enabled;
    public SetAutoLoginEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetAutoLoginEnabled)) return false;
        SetAutoLoginEnabled that = (SetAutoLoginEnabled) o;
        return enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which keeps the hash consistent with equality on the
        // flag.
        return enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "SetAutoLoginEnabled(enabled=" + enabled + ")";
    }
}
