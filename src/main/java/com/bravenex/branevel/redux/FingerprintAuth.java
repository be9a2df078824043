/*
 * A SetupAction holding one boolean flag, compared and hashed by that flag alone.
 */
package com.bravenex.branevel.redux;

public final class FingerprintAuth extends SetupAction {
    public final boolean fingerprint;

    public FingerprintAuth(boolean fingerprint) {
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FingerprintAuth)) {
            return false;
        }
        FingerprintAuth other = (FingerprintAuth) o;
        return fingerprint == other.fingerprint;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so equal flags always give equal hashes, which
        // matches equals.
        return fingerprint ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "FingerprintAuth(fingerprint=" + fingerprint + ")";
    }
}
