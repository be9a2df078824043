/*
 * Scan result for text the user entered, holding a non-null input string. Equality and hashing
 * depend only on that string. toString passes a prefix, the input and ")" to
 * StringHelpers.appendTwo.
 */
package com.bravenex.branevel.fragment.add;

import kotlin.jvm.internal.Intrinsics;

public final class InputEntered extends ScanResult {
    public final String input;

    public InputEntered(String input) {
        // A null input fails here, so equals and hashCode can call it without null checks.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InputEntered)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((InputEntered) object).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return app.color.StringHelpers.appendTwo(new StringBuilder("InputEntered(input="), this.input, ")");
    }
}
