/*
 * Serves as two RxJava callbacks. As a BiFunction it combines a String and a t7.a_2 into an
 * n7.d_2. As a Function it turns any error into LogActionDefault, which LogReducer answers by
 * setting error to true.
 */
package com.bravenex.branevel.fragment.logs;

import com.bravenex.branevel.redux.LogActionDefault;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LogErrorHandler implements Function, c7.a_2, BiFunction {

    public LogErrorHandler(n7.i_2 dependency) {
    }

    @Override
    public Object apply(Object p0, Object p1) {
        return new n7.d_2((String) p0, (t7.a_2) p1);
    }

    @Override
    public Object apply(Object p0) {
        Intrinsics.checkNotNullParameter((Throwable) p0, "throwable");
        yd.b_2.a.getClass();
        yd.a_2.c();
        return LogActionDefault.instance;
    }
}
