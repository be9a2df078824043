/*
 * A NavAction carrying a data string and an ignoreCredentials flag. Both fields take part in
 * equality, the hash and the text form, so the same data with a different flag is a distinct
 * value.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class QrScannedOrQrDataEnteredManually extends NavAction {
    public final String data;
    public final boolean ignoreCredentials;

    public QrScannedOrQrDataEnteredManually(String data, boolean ignoreCredentials) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.ignoreCredentials = ignoreCredentials;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrScannedOrQrDataEnteredManually)) {
            return false;
        }
        QrScannedOrQrDataEnteredManually other = (QrScannedOrQrDataEnteredManually) o;
        // Compares data first and returns early on a mismatch; the flag is checked only when the
        // strings match.
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return ignoreCredentials == other.ignoreCredentials;
    }

    @Override
    public final int hashCode() {
        // Data hash times 31 plus 1 when the flag is true, e.g. "a" (hash 97) gives 3008 with true
        // and 3007 with false.
        return data.hashCode() * 31 + (ignoreCredentials ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "QrScannedOrQrDataEnteredManually(data=" + data + ", ignoreCredentials=" + ignoreCredentials + ")";
    }
}
