/*
 * Casts its argument to Throwable, then calls yd.a_2.e() and returns nothing.
 */
package com.bravenex.ipcamapi.managers

internal object JsonErrorLogFunction : Function1<Any, Any?>
{
    override fun invoke(t: Any)
    {
        t as Throwable
        yd.a_2.e()
    }
}
