package com.bravenex.branevel.fragment.usagenotes

import camera.StandInCamera
import com.bravenex.branevel.R
import com.bravenex.branevel.dto.DialogMessageData.StringMessageData
import com.bravenex.branevel.redux.AppMetricsChecked
import com.bravenex.branevel.redux.CameraModelUpdated
import com.bravenex.branevel.redux.CrashTrackingChangedAction
import com.bravenex.branevel.redux.DialogAction
import com.bravenex.branevel.redux.ReloadAction
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.StoreRun

@RunWith(AppTestRunner::class)
class UsageNotesUseCaseTest {
    // The camera-models list is downloaded from the port its setting names on this machine.
    private fun modelsServer() = StandInCamera.start("ICCamHIK", "IPC-HIK-1", "user", "secret",
        StoreRun.app.getString(R.string.cameras_file_url).toHttpUrl().port)

    @Test
    fun aReloadDownloadsTheCameraModelsList() {
        modelsServer().use {
            val updated = StoreRun.dispatch(ReloadAction.INSTANCE, CameraModelUpdated::class.java)
            // The state's lastUpdated must match the one carried by the CameraModelUpdated action.
            StoreRun.state { it.usageNotesState.lastUpdated == updated.lastUpdated }
        }
        // The stand-in serves version 2; the app ships version 1.
        assertEquals("2", StoreRun.app.rxCameraModelsManager.supportedModels.version)
    }

    @Test
    fun aFailedDownloadSaysSo() {
        val dialog = StoreRun.dispatch(ReloadAction.INSTANCE, DialogAction::class.java)
        // The failure dialog carries a fixed English string, not a string resource.
        assertEquals(StringMessageData("Failed to update cameras"), dialog.message)
    }

    @Test
    fun theCrashAndMetricsSwitchesReachTheState() {
        StoreRun.store.dispatch(CrashTrackingChangedAction(false))
        StoreRun.store.dispatch(AppMetricsChecked(false))
        StoreRun.state { !it.crashData && !it.appMetrics }
    }
}
