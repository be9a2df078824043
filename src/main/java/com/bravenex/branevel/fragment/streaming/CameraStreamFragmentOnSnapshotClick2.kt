/*
 * Error handler for the permission request: it calls yd.a_2.c, then passes the thrown error to
 * yd.a_2.e.
 */
package com.bravenex.branevel.fragment.streaming

import kotlin.jvm.internal.FunctionReferenceImpl

/** Logs a failed permission request. */
internal class CameraStreamFragmentOnSnapshotClick2(
    logger: yd.a_2
) : FunctionReferenceImpl(1, logger, yd.a_2::class.java, "e", "e(Ljava/lang/Throwable;)V", 0),
    (Throwable) -> Any? {

    override fun invoke(error: Throwable) {
        yd.a_2.c()
        yd.a_2.e(error)
    }
}
