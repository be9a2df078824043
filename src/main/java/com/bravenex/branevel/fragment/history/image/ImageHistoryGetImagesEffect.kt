/*
 * Answers GetImagesAction with the stored image records for the selected day, and requests a
 * camera download when needed. For each action it may first emit a DownloadImagesAction. It then
 * subscribes to the repository's image records for that day's local range and maps each list it
 * emits to ImagesLoaded. switchMap drops the previous action's record stream whenever a new
 * GetImagesAction arrives, and getState must return a GlobalState or the cast throws.
 */
package com.bravenex.branevel.fragment.history.image

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.DownloadImagesAction
import com.bravenex.branevel.redux.GetImagesAction
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.ImagesLoaded
import com.bravenex.branevel.repository.CameraRecordsRepositoryImpl
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class ImageHistoryGetImagesEffect(
    private val feature: ImageHistoryFeature
) : (Observable<Any>, () -> Any) -> Observable<Any> {

    override fun invoke(changes: Observable<Any>, getState: () -> Any): Observable<Any> =
        changes
            .ofType(GetImagesAction::class.java)
            .switchMap { getImagesAction ->
                val entity: CameraEntity = getImagesAction.camera
                val downloader = feature.factory.create(entity)
                val state = getState() as GlobalState
                val selectedDay = state.cameraImageHistoryState.selectedDay

                // When today is selected, a download is requested up front, before any stored
                // records are read. Other days depend on the empty-list check below.
                val downloadImagesChange = if (selectedDay.date == LocalDate.now()) {
                    Observable.just(DownloadImagesAction(entity))
                } else {
                    Observable.empty<DownloadImagesAction>()
                }

                // This is the same device-zone range as the download effect uses: from local
                // midnight of the selected day to the next local midnight.
                val startTimeStamp = selectedDay.date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
                val endTimeStamp = selectedDay.date.plusDays(1).atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
                val camera = downloader.cameraEntity
                val imageHistory: Observable<Any> = (downloader.cameraRepository as CameraRecordsRepositoryImpl)
                    .observeImageRecords(startTimeStamp, endTimeStamp, camera.identifier, camera.centralIdentifier)
                    .flatMap { list ->
                        when {
                            // An empty list for a day whose wasSelected is false emits
                            // ImagesLoaded for that empty list and then a download request. When
                            // wasSelected is true, an empty result only reports no images.
                            list.isEmpty() && !selectedDay.wasSelected -> {
                                Observable.just<Any>(ImagesLoaded(list), DownloadImagesAction(getImagesAction.camera))
                            }
                            else -> {
                                Observable.just<Any>(ImagesLoaded(list))
                            }
                        }
                    }

                // concat subscribes to imageHistory only after downloadImagesChange completes, so
                // any up-front download request is emitted before the first ImagesLoaded.
                Observable.concat(downloadImagesChange, imageHistory)
            }

}
