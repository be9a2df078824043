/*
 * Immutable state of the manual entry screen: the typed input plus a stored validQr flag.
 * isCentralId computes a separate check from the input alone. Equality and hashing cover both
 * fields.
 */
package com.bravenex.branevel.fragment.add;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class AddLoxxManualState {
    public final String input;
    public final boolean validQr;

    public AddLoxxManualState(String input, boolean validQr) {
        // A null input fails here, so isCentralId and hashCode can use it without checks.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.validQr = validQr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddLoxxManualState)) {
            return false;
        }
        AddLoxxManualState addLoxxManualState = (AddLoxxManualState) obj;
        if (!Intrinsics.areEqual(this.input, addLoxxManualState.input) || this.validQr != addLoxxManualState.validQr) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an input with hash h and validQr true gives 31*h + 1.
        int hashCode = this.input.hashCode() * 31;
        return hashCode + (this.validQr ? 1 : 0);
    }

    public final boolean isCentralId() {
        // Strips spaces and the scheme, then expects a 40 character id followed by the host
        String withoutSpaces = kotlin.text.StringsKt.replace(this.input, " ", "", false);
        String withoutHttps = kotlin.text.StringsKt.replace(withoutSpaces, "https://", "", true);
        String withoutScheme = kotlin.text.StringsKt.replace(withoutHttps, "http://", "", true);
        return new Regex(".{40}(.central.lock.example)$").matches(withoutScheme);
    }

    @Override
    public final String toString() {
        // Prints the stored validQr, not the result of isCentralId().
        return "AddLoxxManualState(input=" + this.input + ", isValidQr=" + this.validQr + ")";
    }
}
