/*
 * Value holder that pairs a click callback, which takes the entered String, with an optional
 * String-to-Boolean validator. It provides value-based equals, hashCode and toString.
 */
package com.bravenex.branevel.dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputDialogListeners {

    public final Function1<String, Unit> onPositiveClick;

    public final Function1<String, Boolean> validator;

    public InputDialogListeners(Function1<String, Unit> onPositiveClick, Function1<String, Boolean> validator) {
        this.onPositiveClick = onPositiveClick;
        this.validator = validator;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when both functions are equal according to Intrinsics.areEqual,
        // which counts two nulls as equal. Function objects that do not override equals compare by
        // reference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputDialogListeners)) {
            return false;
        }
        InputDialogListeners other2 = (InputDialogListeners) other;
        if (!Intrinsics.areEqual(onPositiveClick, other2.onPositiveClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(validator, other2.validator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // onPositiveClick is dereferenced with no null check, so it must not be null. A null
        // validator adds 0. Example: with a callback hash of 7 and a null validator, the result is
        // 7 * 31 + 0 = 217.
        int i = onPositiveClick.hashCode() * 31;
        Function1<String, Boolean> validator = this.validator;
        return i + (validator == null ? 0 : validator.hashCode());
    }

    @Override
    public final String toString() {
        return "InputDialogListeners(onPositiveClick=" + onPositiveClick + ", validator=" + validator + ')';
    }
}
