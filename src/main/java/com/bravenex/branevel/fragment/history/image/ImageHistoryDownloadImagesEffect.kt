/*
 * Handles DownloadImagesAction by downloading the camera's images for the day selected in the
 * image history state. switchMap disposes any download still running when a newer action arrives.
 * A success emits ImageAction.FIRST, and a failure is logged and emitted as
 * ImagesDownloadFailedAction instead of ending the stream.
 */
package com.bravenex.branevel.fragment.history.image

import com.bravenex.branevel.redux.DownloadImagesAction
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.ImageAction
import com.bravenex.branevel.redux.ImagesDownloadFailedAction
import io.reactivex.Observable
import org.threeten.bp.ZoneId
import timber.log.Timber

class ImageHistoryDownloadImagesEffect(
    private val feature: ImageHistoryFeature
) : (Observable<Any>, () -> Any) -> Observable<Any> {

    override fun invoke(changes: Observable<Any>, getState: () -> Any): Observable<Any> =
        changes
            .ofType(DownloadImagesAction::class.java)
            .switchMap {
                val downloader = feature.factory.create(it.camera)
                val state = getState() as GlobalState
                val selectedDay = state.cameraImageHistoryState.selectedDay
                // The range runs from local midnight of the selected day up to, but not including,
                // the next local midnight in the device zone. At UTC+2, for example, it starts at
                // 22:00 UTC on the previous calendar day.
                val startTimeStamp = selectedDay.date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
                val endTimeStamp = selectedDay.date.plusDays(1).atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()

                downloader
                    .downloadImages(startTimeStamp, endTimeStamp)
                    .andThen(Observable.just<Any>(ImageAction.FIRST))
                    .onErrorReturn { throwable ->
                        Timber.e(throwable)
                        ImagesDownloadFailedAction(throwable)
                    }
            }

}
