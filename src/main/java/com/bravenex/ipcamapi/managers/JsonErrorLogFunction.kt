package com.bravenex.ipcamapi.managers

import tb.b_2

internal object JsonErrorLogFunction : b_2
{
    override fun invoke(t: Any)
    {
        // Any input other than a Throwable throws ClassCastException here.
        t as Throwable
        yd.a_2.e()
    }
}
