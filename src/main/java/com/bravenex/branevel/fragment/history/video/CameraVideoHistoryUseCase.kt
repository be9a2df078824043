package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.dto.HistoryDay
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory
import com.bravenex.branevel.redux.DownloadRecords
import com.bravenex.branevel.redux.GetRecords
import com.bravenex.branevel.redux.GlobalState
import com.bravenex.branevel.redux.LoadSnapshot
import com.bravenex.branevel.redux.PlayRecord
import com.bravenex.branevel.redux.RecordsDownloadFailed
import com.bravenex.branevel.redux.RecordsDownloadRetry
import com.bravenex.branevel.redux.RecordsFetchState
import com.bravenex.branevel.redux.RecordsLoaded
import com.bravenex.branevel.redux.copy
import com.bravenex.branevel.redux.SelectAction
import com.bravenex.branevel.redux.SelectActionDefault
import com.bravenex.branevel.redux.SelectDay2
import com.bravenex.branevel.redux.SelectZoom
import com.bravenex.branevel.redux.SnapshotLoaded
import com.bravenex.branevel.redux.Start
import com.bravenex.branevel.widget.AbusVideoTimeline

/**
 * Use case for the per-camera video history. Reduces [CameraVideoHistoryState] within
 * [GlobalState.videoHistoryState] and supplies the effects of this scope.
 */
class CameraVideoHistoryUseCase(
    val factory: IpCameraUseCaseFactory
) : Repository {

    /**
     * Returns a new GlobalState and leaves the input untouched; actions that change nothing return
     * the same instance, as does a SelectAction without a branch here.
     */
    fun reduce(state: GlobalState, action: SelectAction): GlobalState {
        val vh = state.videoHistoryState
        return when (action) {
            // Records lifecycle
            is LoadSnapshot -> state
            is SnapshotLoaded -> state.copy(videoHistoryState = vh.copy(snapshot = action.byteArray))
            is GetRecords -> state.copy(videoHistoryState = vh.copy(loading = true))
            is RecordsLoaded -> {
                val records = action.records
                val hasRecordsForSelected = records.isNotEmpty()
                // Mark the currently selected day as having records or not; other days stay
                // as they are.
                val updatedDays = vh.days.map { day ->
                    if (day.date == vh.selectedDay.date)
                        day.copy(hasdata = records.isNotEmpty())
                    else day
                }
                // With an empty result loading stays on (a download follows) and the play button
                // is hidden; otherwise the play button is kept as it was.
                state.copy(
                    videoHistoryState = vh.copy(
                        records = records,
                        days = updatedDays,
                        loading = records.isEmpty(),
                        paused = if (records.isEmpty()) false else vh.paused,
                        showPlayer = hasRecordsForSelected
                    )
                )
            }

            is DownloadRecords -> state

            // Day navigation: the timeline arrows change the selected entry of state.days.
            is SelectDay2 -> {
                // Resolve the target day. Next/Previous move to the neighbouring entry of
                // state.days; otherwise the day carried by the action is used.
                val targetDay: HistoryDay? = when (action.timelineDay) {
                    // Next steps to the lower index and Previous to the higher one. If no day is
                    // selected, indexOfFirst gives -1, so Next reads index -2 and yields null,
                    // while Previous reads index 0 and selects the first day.
                    AbusVideoTimeline.TimelineDay.Next -> {
                        val current = vh.days.indexOfFirst { it.isSelected }
                        vh.days.getOrNull(current - 1)
                    }

                    AbusVideoTimeline.TimelineDay.Previous -> {
                        val current = vh.days.indexOfFirst { it.isSelected }
                        vh.days.getOrNull(current + 1)
                    }

                    else -> action.historyDay
                }
                // Stepping past either end of days gives null, and the state is returned
                // unchanged.
                if (targetDay == null) {
                    state
                } else {
                    // Select the target day and remember every day that has been selected before.
                    val updatedDays = vh.days.map { day ->
                        day.copy(
                            isSelected = day.date == targetDay.date,
                            wasSelected = day.isSelected || day.wasSelected
                        )
                    }
                    // showPlayer is cleared because the records on hand belong to the previous
                    // day; RecordsLoaded sets it again for the new day.
                    state.copy(videoHistoryState = vh.copy(days = updatedDays, showPlayer = false))
                }
            }

            RecordsFetchState.LOADING -> {
                state.copy(videoHistoryState = vh.copy(loading = false))
            }

            is RecordsDownloadFailed -> {
                state.copy(videoHistoryState = vh.copy(loading = false, paused = false))
            }

            is PlayRecord -> {
                // Playing a stored record shows loading until the player runs and hides the play
                // button.
                state.copy(
                    videoHistoryState = vh.copy(
                        loading = true,
                        selectedRecord = action.selectedRecord,
                        paused = false
                    )
                )
            }

            RecordsFetchState.FAILED -> {
                state.copy(videoHistoryState = vh.copy(loading = false, paused = false))
            }

            RecordsDownloadRetry.INSTANCE -> {
                state.copy(videoHistoryState = vh.copy(loading = false, paused = false))
            }

            RecordsFetchState.IDLE -> {
                // Reset the video history subtree to its defaults.
                state.copy(videoHistoryState = CameraVideoHistoryState())
            }

            is Start -> state

            RecordsFetchState.LOADED -> {
                // Reset the video history subtree to its defaults; the rest of the state stays intact.
                state.copy(videoHistoryState = CameraVideoHistoryState())
            }

            // The default action stops playback: loading ends and the play button shows.
            SelectActionDefault.instance -> {
                state.copy(videoHistoryState = vh.copy(loading = false, paused = true))
            }

            is SelectZoom -> {
                state.copy(videoHistoryState = vh.copy(zoom = action.zoom))
            }
            else -> state
        }
    }

    override fun getEffects(): List<Any> {
        return listOf(
            GetRecordsEffect(this),
            DownloadRecordsEffect(this),
            LoadSnapshotEffect(this),
            PlayRecordEffect(this)
        )
    }
}
