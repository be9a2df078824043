@file:JvmName("CameraVideoHistoryStateCopy")

package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.database.entity.VideoRecordEntity
import com.bravenex.branevel.dto.HistoryDay
import com.bravenex.branevel.widget.SelectedRecord
import com.bravenex.branevel.widget.TimelineView

/**
 * The Kotlin form of CameraVideoHistoryState.copy that the reducer calls: a new state with the
 * named fields replaced and every other field kept.
 */
fun CameraVideoHistoryState.copy(
    snapshot: ByteArray? = this.snapshot,
    records: List<VideoRecordEntity> = this.records,
    days: List<HistoryDay> = this.days,
    showFilter: Boolean = this.showFilter,
    loading: Boolean = this.loading,
    selectedRecord: SelectedRecord? = this.selectedRecord,
    paused: Boolean = this.paused,
    showPlayer: Boolean = this.showPlayer,
    zoom: TimelineView.TimelineZoom = this.zoom,
): CameraVideoHistoryState =
    CameraVideoHistoryState(snapshot, records, days, showFilter, loading, selectedRecord, paused, showPlayer, zoom)
