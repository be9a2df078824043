/*
 * Reduces camera image history actions into the cameraImageHistoryState slice of GlobalState and
 * supplies the effects that work alongside it. getEffects hands this feature to three effect
 * objects, while reduce is a pure function that returns a new GlobalState built with copy.
 * Per-image isLoading flags are set when a bitmap download starts, cleared when it fails, and
 * carried over when a new image list arrives. Day selection, the time filter and the filter's
 * visibility are all tracked in the same slice.
 */
package com.bravenex.branevel.fragment.history.image

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.dto.HistoryImage
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory
import com.bravenex.branevel.redux.DownloadImagesAction
import com.bravenex.branevel.redux.GetImagesAction
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.ImageAction
import com.bravenex.branevel.redux.LockAction as ImageHistoryAction
import com.bravenex.branevel.redux.ImagesDownloadFailedAction
import com.bravenex.branevel.redux.ImagesLoaded
import com.bravenex.branevel.redux.SelectDay
import com.bravenex.branevel.redux.SetFilterTimeAction
import com.bravenex.branevel.redux.ToggleFilter
import com.bravenex.branevel.redux.BitmapFailed
import com.bravenex.branevel.redux.DownloadBitmap
import com.bravenex.branevel.redux.copy
import kotlin.reflect.KFunction

class ImageHistoryFeature(val factory: IpCameraUseCaseFactory) : Repository {
    /**
     * A new list with new effect instances is built on every call, and each effect receives this
     * feature.
     */
    override fun getEffects(): List<Any>
        = listOf(
            ImageHistoryGetImagesEffect(this),
            ImageHistoryDownloadImagesEffect(this),
            ImageHistoryDownloadBitmapEffect(this)
        )

    /**
     * Each handled action copies only cameraImageHistoryState, and any action not matched falls
     * through to else, which returns the same state instance.
     */
    fun reduce(state: GlobalState, action: ImageHistoryAction): GlobalState {
        return when (action) {
            is DownloadImagesAction -> state.copy(cameraImageHistoryState = state.cameraImageHistoryState.copy(loading = true))
            is GetImagesAction ->state

            is ImagesLoaded -> {
                val cameraImageHistoryState = state.cameraImageHistoryState

                // Only images still loading matter here, because they are the only ones whose flag
                // needs to survive the reload.
                val loadingImages = cameraImageHistoryState.images.filter { it.isLoading }
                val newImages = action.imageRecords.map {
                    // A new record stays loading only if it has no bitmap yet and an old loading
                    // image has the same uri. For example, if uri A was loading and comes back
                    // with a null bitmap, it stays true; if A comes back with a bitmap, or the
                    // record is a new uri B, it is false.
                    val isLoading =
                        it.bitmap == null && loadingImages.any { pd -> pd.data.uri == it.uri && pd.isLoading }
                    HistoryImage(isLoading, it)
                }

                val nothingToDownload = action.imageRecords.isEmpty()
                // Only the day whose date matches selectedDay gets hasdata, set true when records
                // arrived and false when the list is empty. The other days are left as they were.
                val newDays = cameraImageHistoryState.days.map { day ->
                    if (day.date == cameraImageHistoryState.selectedDay.date) {
                        day.copy(hasdata = action.imageRecords.isNotEmpty())
                    } else {
                        day
                    }
                }

                state.copy(
                    cameraImageHistoryState = cameraImageHistoryState.copy(
                        images = newImages,
                        loading = nothingToDownload,
                        days = newDays,
                    )
                )
            }

            is SelectDay -> {
                // Selection moves to the day with a matching date. wasSelected never resets, so
                // the day that was selected before keeps wasSelected true.
                val newDays = state.cameraImageHistoryState.days.map {
                    it.copy(
                        isSelected = it.date == action.historyDay.date,
                        wasSelected = it.isSelected || it.wasSelected
                    )
                }
                state.copy(
                    cameraImageHistoryState = state.cameraImageHistoryState.copy(
                        days = newDays
                    )
                )
            }

            ImageAction.FIRST -> state.copy(cameraImageHistoryState = state.cameraImageHistoryState.copy(loading = false))
            is ImagesDownloadFailedAction -> state.copy(cameraImageHistoryState = state.cameraImageHistoryState.copy(loading = false))
            is DownloadBitmap ->{
                val cameraImageHistoryState = state.cameraImageHistoryState
                // Marks every image whose uri matches the requested one as loading and leaves the
                // rest as they are.
                val newImages = cameraImageHistoryState.images.map {
                    if (it.data.uri == action.data.uri) {
                        it.copy(isLoading = true)
                    } else {
                        it
                    }
                }
                state.copy(
                    cameraImageHistoryState = cameraImageHistoryState.copy(
                        images = newImages
                    )
                )
            }

            is BitmapFailed -> {
                val cameraImageHistoryState = state.cameraImageHistoryState
                // Clears the loading flag only for images with the failed uri, so other downloads
                // still in progress keep theirs.
                val newImages = cameraImageHistoryState.images.map {
                    if (it.data.uri == action.uri) {
                        it.copy(isLoading = false)
                    } else {
                        it
                    }
                }
                state.copy(
                    cameraImageHistoryState = cameraImageHistoryState.copy(
                        images = newImages
                    )
                )
            }

            is SetFilterTimeAction -> {
                // A new start is accepted only if it is strictly before the current filterTo. With
                // filterTo at 18:00, a start of 19:00 or of exactly 18:00 is ignored.
                val filterFrom =
                    if (action.isFrom && action.time.isBefore(state.cameraImageHistoryState.filterTo)) {
                        action.time
                    } else {
                        state.cameraImageHistoryState.filterFrom
                    }
                // Mirrors the start rule: a new end must be strictly after filterFrom. Each action
                // can move at most one bound.
                val filterTo =
                    if (!action.isFrom && action.time.isAfter(state.cameraImageHistoryState.filterFrom)) {
                        action.time
                    } else {
                        state.cameraImageHistoryState.filterTo
                    }
                state.copy(
                    cameraImageHistoryState = state.cameraImageHistoryState.copy(
                        filterFrom = filterFrom,
                        filterTo = filterTo,
                    )
                )
            }

            is ToggleFilter -> {
                // A non-null forceShown sets visibility directly, while null flips the current
                // value.
                val newShowFilter = action.forceShown ?: !state.cameraImageHistoryState.showFilter
                state.copy(
                    cameraImageHistoryState = state.cameraImageHistoryState.copy(
                        showFilter = newShowFilter
                    )
                )
            }

            // Replaces the whole slice with a default ImageHistoryState, which drops images, days,
            // filters and loading flags together.
            ImageAction.SECOND -> state.copy(
                cameraImageHistoryState = ImageHistoryState()
            )
            else -> state
        }
    }
}
