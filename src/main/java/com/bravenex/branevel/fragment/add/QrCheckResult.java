/*
 * Scan result saying whether a checked QR code was valid. Equality, the hash (1 for true, 0 for
 * false) and the text form depend only on that flag. RxCallbackAdapter kind 0 casts its result to
 * this type.
 */
package com.bravenex.branevel.fragment.add;

public final class QrCheckResult extends ScanResult {
    public final boolean valid;

    public QrCheckResult(boolean valid) {
        this.valid = valid;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QrCheckResult)) {
            return false;
        }
        if (this.valid == ((QrCheckResult) object).valid) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.valid ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "QrCheckResult(valid=" + this.valid + ")";
    }
}
