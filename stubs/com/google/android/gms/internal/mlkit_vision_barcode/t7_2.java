package com.google.android.gms.internal.mlkit_vision_barcode;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Minified name of RxJava's ObjectHelper: the equality comparer (a), requireNonNull (b) and
 * verifyPositive (c); hands on to it.
 */
public final class t7_2 {
    /** The comparer distinctUntilChanged uses by default: equal or both null. */
    public static final BiPredicate<Object, Object> a = ObjectHelper::equals;

    private t7_2() {
    }

    /** requireNonNull */
    public static <T> T b(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    /** verifyPositive */
    public static int c(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
