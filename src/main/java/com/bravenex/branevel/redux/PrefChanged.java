/*
 * Setup action carrying the fingerprint and autoLogin switches. equals compares both flags, and
 * hashCode packs them into four distinct values.
 */
package com.bravenex.branevel.redux;

public final class PrefChanged extends SetupAction {
    public final boolean fingerprint;
    public final boolean autoLogin;

    public PrefChanged(boolean fingerprint, boolean autoLogin) {
        this.fingerprint = fingerprint;
        this.autoLogin = autoLogin;
    }

    @Override
    public String toString() {
        return "PrefChanged(fingerprint=" + this.fingerprint + ", autoLogin=" + this.autoLogin + ')';
    }

    @Override
    public int hashCode() {
        int fingerprintHash = this.fingerprint ? 1 : 0;
        int autoLoginHash = this.autoLogin ? 1 : 0;
        // Results: (false,false) gives 0, (false,true) gives 1, (true,false) gives 31 and
        // (true,true) gives 32, so every flag combination hashes differently.
        return fingerprintHash * 31 + autoLoginHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrefChanged)) {
            return false;
        } else {
            PrefChanged that = (PrefChanged)other;
            if (this.fingerprint != that.fingerprint) {
                return false;
            } else {
                return this.autoLogin == that.autoLogin;
            }
        }
    }
}
