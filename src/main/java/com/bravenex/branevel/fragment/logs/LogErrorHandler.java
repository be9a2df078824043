package com.bravenex.branevel.fragment.logs;

import com.bravenex.branevel.redux.LogActionDefault;

public final class LogErrorHandler implements gb.e_2, c7.a_2, gb.b_2 {

    public LogErrorHandler(n7.i_2 dependency) {
    }

    @Override
    public Object b(Object p0, Object p1) {
        return new n7.d_2((String) p0, (t7.a_2) p1);
    }

    /**
     * Every throwable, whatever its type, becomes LogActionDefault, which the log reducer turns
     * into error = true.
     */
    @Override
    public Object a(Object p0) {
        b5.j_2.m((Throwable) p0, "throwable");
        yd.b_2.a.getClass();
        yd.a_2.c();
        return LogActionDefault.instance;
    }
}
