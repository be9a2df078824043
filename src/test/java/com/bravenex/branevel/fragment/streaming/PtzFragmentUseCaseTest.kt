package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.GetCapabilities
import com.bravenex.branevel.redux.MoveAction
import com.bravenex.branevel.redux.ZoomAction
import com.bravenex.ipcamapi.data.ICMovement
import com.bravenex.ipcamapi.data.ICZoom
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.CameraSite

@RunWith(AppTestRunner::class)
class PtzFragmentUseCaseTest {

    /** The PTZ panel's actions: the camera's model is loaded, and the camera moves up and zooms in. */
    @Test
    fun modelLoadsAndCameraMovesAndZooms() {
        CameraSite().use { site ->
            val camera = site.login().cameras.single() as CameraEntity
            site.store.dispatch(GetCapabilities(camera))
            val model = site.awaitState { it.ptzState.model != null }.ptzState.model!!
            assertTrue(model.movement && model.zooming)

            val (pan, tilt, zoom) = site.camera!!.position.toList()
            site.store.dispatch(MoveAction(ICMovement.Up, camera))
            site.store.dispatch(ZoomAction(ICZoom.In, camera))
            // Moving up raises tilt only, with pan unchanged, and zooming in raises zoom.
            site.await { site.camera!!.position.takeIf { it[0] == pan && it[1] > tilt && it[2] > zoom } }
        }
    }
}
