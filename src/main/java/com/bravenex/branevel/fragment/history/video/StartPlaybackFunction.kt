/*
 * Wraps the resolved video source URL in one Start action, which ends the success path of
 * PlayRecordFunction.
 */
package com.bravenex.branevel.fragment.history.video

import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.branevel.redux.Start
import io.reactivex.Observable

object StartPlaybackFunction : (ICVideoSourceURL) -> Observable<Any> {
    override fun invoke(it: ICVideoSourceURL): Observable<Any> = Observable.just(Start(it))
}
