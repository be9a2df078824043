/*
 * Maps a failed record download to a RecordsDownloadFailed action that carries the throwable,
 * after calling a_2.c().
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.redux.RecordsDownloadFailed
import yd.a_2

object DownloadRecordsFailureFunction : (Throwable) -> RecordsDownloadFailed {
    override fun invoke(it: Throwable): RecordsDownloadFailed {
        a_2.c()
        return RecordsDownloadFailed(it)
    }
}
