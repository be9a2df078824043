/*
 * Photo-taking error handler that ignores the Throwable and only calls a_2.c().
 */
package com.bravenex.branevel.util

import yd.a_2

internal object TakePhotoErrorCallback : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        a_2.c()
    }
}
