/*
 * Turns each DownloadBitmap action into a bitmap download by a downloader built for the action's
 * camera. Because flatMap is used, several downloads can run at once. A success emits nothing, and
 * a failure is logged and emitted as BitmapFailed with the image uri, which keeps the action
 * stream alive.
 */
package com.bravenex.branevel.fragment.history.image

import com.bravenex.branevel.redux.BitmapFailed
import com.bravenex.branevel.redux.DownloadBitmap
import io.reactivex.Observable
import timber.log.Timber

class ImageHistoryDownloadBitmapEffect(
    private val feature: ImageHistoryFeature
) : (Observable<Any>, () -> Any) -> Observable<Any> {
    override fun invoke(changes: Observable<Any>, getState: () -> Any): Observable<Any> {

        return changes.ofType(DownloadBitmap::class.java)
            .flatMap {
                feature.factory.create(it.camera).downloadBitmap(it.data)
                    .andThen(Observable.empty<Any>())
                    .onErrorReturn { ex ->
                        Timber.e(ex)
                        BitmapFailed(it.data.uri, ex)
                    }
            }

    }
}
