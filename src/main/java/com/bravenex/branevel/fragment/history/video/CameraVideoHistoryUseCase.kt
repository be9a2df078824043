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
import com.bravenex.branevel.redux.SelectAction
import com.bravenex.branevel.redux.SelectActionDefault
import com.bravenex.branevel.redux.SelectDay2
import com.bravenex.branevel.redux.SelectZoom
import com.bravenex.branevel.redux.SnapshotLoaded
import com.bravenex.branevel.redux.Start
import com.bravenex.branevel.widget.AbusVideoTimeline

/**
 * Use case for the per-camera video history. Reduces [CameraVideoHistoryState] within
 * [GlobalState.cameraState] and supplies the effects of this scope.
 */
class CameraVideoHistoryUseCase(
    val factory: IpCameraUseCaseFactory
) : Repository {

    /**
     * Returns a new GlobalState and leaves the input untouched; actions that change nothing return
     * the same instance. The when must cover every SelectAction, so a new action needs a branch
     * here.
     */
    fun reduce(state: GlobalState, action: SelectAction): GlobalState {
        val vh = state.cameraState
        return when (action) {
            // Records lifecycle
            is LoadSnapshot -> state
            is SnapshotLoaded -> state.copy(cameraState = vh.copy(snapshot = action.byteArray))
            is GetRecords -> state.copy(cameraState = vh.copy(paused = true))
            is RecordsLoaded -> {
                val records = action.records
                val hasRecordsForSelected = records.isNotEmpty()
                // Mark the currently selected day as having records or not; other days stay
                // as they are.
                val updatedDays = vh.days.map { day ->
                    if (day.date == vh.selectedDay.date)
                        day.copy(hasRecordings = records.isNotEmpty())
                    else day
                }
                // With an empty result the player stays paused and live mode is switched off;
                // otherwise the live flag is kept as it was.
                state.copy(
                    cameraState = vh.copy(
                        records = records,
                        days = updatedDays,
                        paused = records.isEmpty(),
                        isLive = if (records.isEmpty()) false else vh.isLive,
                        hasRecords = hasRecordsForSelected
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
                    // hasRecords is cleared because the records on hand belong to the previous
                    // day; RecordsLoaded sets it again for the new day.
                    state.copy(cameraState = vh.copy(days = updatedDays, hasRecords = false))
                }
            }

            RecordsFetchState.LOADING -> {
                state.copy(cameraState = vh.copy(paused = false))
            }

            is RecordsDownloadFailed -> {
                state.copy(cameraState = vh.copy(paused = false, isLive = false))
            }

            is PlayRecord -> {
                // Playing a stored record always leaves live mode and pauses, so live playback
                // does not run alongside the record.
                state.copy(
                    cameraState = vh.copy(
                        paused = true,
                        selectedRecord = action.selectedRecord,
                        isLive = false
                    )
                )
            }

            RecordsFetchState.FAILED -> {
                state.copy(cameraState = vh.copy(paused = false, isLive = false))
            }

            RecordsDownloadRetry -> {
                state.copy(cameraState = vh.copy(paused = false, isLive = false))
            }

            RecordsFetchState.IDLE -> {
                // Reset the video history subtree to its defaults.
                state.copy(cameraState = CameraVideoHistoryState())
            }

            is Start -> state

            RecordsFetchState.LOADED -> {
                // Reset the video history subtree to its defaults; the rest of the state stays intact.
                state.copy(cameraState = CameraVideoHistoryState())
            }

            // The default action returns to live playback, unpaused.
            SelectActionDefault -> {
                state.copy(cameraState = vh.copy(paused = false, isLive = true))
            }

            is SelectZoom -> {
                state.copy(cameraState = vh.copy(zoom = action.zoom))
            }
        }
    }

    override fun getEffects(): List<JobEffectUseCase<GlobalState>> {
        return listOf(
            CameraVideoHistoryUseCaseGetEffects(this),
            CameraVideoHistoryUseCaseGetEffects2(this),
            CameraVideoHistoryUseCaseGetEffects3(this),
            CameraVideoHistoryUseCaseGetEffects4(this)
        )
    }
}
