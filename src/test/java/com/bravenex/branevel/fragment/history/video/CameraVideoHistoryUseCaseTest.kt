package com.bravenex.branevel.fragment.history.video

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.GetRecords
import com.bravenex.branevel.redux.PlayRecord
import com.bravenex.branevel.redux.Start
import com.bravenex.branevel.widget.SelectedRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.CameraSite

@RunWith(AppTestRunner::class)
class CameraVideoHistoryUseCaseTest {

    /** The video history lists the camera's records of the day; playing one gives its RTSP playback source. */
    @Test
    fun recordsOfTheDayListedAndOnePlayed() {
        CameraSite().use { site ->
            val camera = site.login().cameras.single() as CameraEntity
            // Subscribed before anything is dispatched, so the Start effect from PlayRecord is
            // captured.
            val started = site.store.scheduledEffects.ofType(Start::class.java).test()
            site.store.dispatch(GetRecords(camera))
            val records = site.awaitState { it.videoHistoryState.records.isNotEmpty() }.videoHistoryState.records
            // Every record belongs to this camera and has a positive length.
            assertTrue(records.all { it.cameraIdentifier == camera.identifier && it.endTime.isAfter(it.startTime) })

            site.store.dispatch(PlayRecord(camera, SelectedRecord(records[0], 0)))
            val source = site.await { started.values().firstOrNull() }.url
            // A compact UTC form running from year to second, with a literal T between date and
            // time and a trailing Z.
            val start = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC).format(records[0].startTime)
            assertTrue(source.address.startsWith("rtsp://127.0.0.1:") && source.address.contains(records[0].uri))
            // The field is named starTime as it stands.
            assertEquals(start, source.starTime)
        }
    }
}
