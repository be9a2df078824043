/*
 * Turns each entry of a recording-dates response into an ICHistoryRecord holding that entry's date
 * with both flags set true; an empty result gives an empty list.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.RecordingDatesResponse
import com.bravenex.ipcamapi.data.ICHistoryRecord

internal object HistoryRecordsMapper : Function1<RecordingDatesResponse, List<ICHistoryRecord>> {
    override fun invoke(response: RecordingDatesResponse): List<ICHistoryRecord> =
            response.result.map { ICHistoryRecord(it.date, true, true) }
}
