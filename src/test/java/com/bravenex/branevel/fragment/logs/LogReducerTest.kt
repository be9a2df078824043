package com.bravenex.branevel.fragment.logs

import com.branevel.api.models.LoxxLogType
import com.bravenex.branevel.redux.LogActionClear
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.OpenCameraVideoHistory
import com.bravenex.branevel.redux.SetLogFilter
import com.bravenex.branevel.redux.ShowLogs
import com.nabto.device.StandInCentral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.CameraSite
import java.util.Date

@RunWith(AppTestRunner::class)
class LogReducerTest {

    /**
     * The event log is read page by page (eight entries a page), the records filter shows only
     * records, and a recording entry opens the video history of the camera it names.
     */
    @Test
    fun pagesReadFilteredAndRecordOpensCameraHistory() {
        CameraSite().use { site ->
            val now = System.currentTimeMillis()
            // Entry i is (20 - i) minutes old: "Door 1" is 19 minutes old and "Door 9" is 11
            // minutes old.
            for (i in 1..9) site.central.log.add(StandInCentral.LogEntry(Date(now - (20 - i) * 60_000L), "Access", "Door $i", "Anna", "Front door", ""))
            // The recording entry, one minute old, is the newest and names the camera "Garden".
            site.central.log.add(StandInCentral.LogEntry(Date(now - 60_000L), "Record", "Recording", "", "", "Garden"))
            site.login()
            // The total is taken after login, from the log as it stands, so it covers every entry
            // the list must end up holding.
            val total = site.central.log.size

            // The first LogActionClear yields a single page of eight entries.
            site.store.dispatch(LogActionClear.instance)
            assertEquals(8, site.awaitState { it.logHomeState.allItems.isNotEmpty() }.logHomeState.allItems.size)
            // A second LogActionClear loads the rest, so the list grows past eight until it holds
            // every log entry.
            site.store.dispatch(LogActionClear.instance)
            val all = site.awaitState { it.logHomeState.allItems.size > 8 }.logHomeState.allItems
            assertEquals(total, all.size)
            // Each entry is no older than the one after it, which means newest first; equal dates
            // are allowed.
            assertTrue(all.zipWithNext().all { (a, b) -> !a.date.isBefore(b.date) })

            site.store.dispatch(SetLogFilter(LoxxLogType.Record))
            site.store.dispatch(ShowLogs.instance)
            // The refreshed list: no access entry left in it
            val record = site.awaitState { s -> s.logHomeState.allItems.run { isNotEmpty() && none { it.event!!.startsWith("Door") } } }
                .logHomeState.allItems.single()
            assertEquals("Garden", record.camera)

            val navigation = site.store.scheduledEffects.ofType(NavigateAction::class.java).test()
            site.store.dispatch(OpenCameraVideoHistory(record))
            // The effect's directions lead to the history container, carrying the camera, the
            // entry's instant and a flag to open the video.
            val history = site.await { navigation.values().firstOrNull() }.navDirections as ActionLogHomeFragmentToHistoryContainer
            assertEquals("Garden", history.cameraEntity.title)
            assertEquals(record.date, history.instant)
            assertTrue(history.shouldOpenVideo)
        }
    }
}
