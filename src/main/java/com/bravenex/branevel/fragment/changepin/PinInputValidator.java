/*
 * Accepts a PIN of six or more characters without checking whether they are digits.
 */
package com.bravenex.branevel.fragment.changepin;

import kotlin.jvm.internal.Intrinsics;

public final class PinInputValidator {

    public static boolean isValid(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return text.length() >= 6;
    }
}
