/*
 * Checks the camera grid through a CameraSite whose camera starts down. The single grid item must
 * be marked for retry. After the camera starts, RetryCamera must load a snapshot and clear that
 * mark.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.redux.CameraListAction
import com.bravenex.branevel.redux.RetryCamera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.CameraSite

@RunWith(AppTestRunner::class)
class CamerasUseCaseTest {

    /** The grid lists the central's camera; its snapshot fails while the camera is down, and a retry loads it. */
    @Test
    fun gridShowsSnapshotsAndRetriesAFailedOne() {
        CameraSite(cameraUp = false).use { site ->
        site.login()
        site.store.dispatch(CameraListAction.INSTANCE)
        // awaitState returns the first state that matches, and the single item is then read from
        // it.
        val failed = site.awaitState { s -> s.camerasGridState.items.any { (it as CameraGridItem).retry } }
        val item = failed.camerasGridState.items.single() as CameraGridItem
        assertEquals("Garden", item.cameraEntity.title)

        site.startCamera()
        site.store.dispatch(RetryCamera(item.cameraEntity))
        val loaded = site.awaitState { s -> (s.camerasGridState.items.single() as CameraGridItem).bitmap != null }.camerasGridState.items.single() as CameraGridItem
        assertFalse(loaded.retry)
        // Only the first byte is checked, because a JPEG starts with 0xFF.
        assertEquals(0xFF.toByte(), loaded.bitmap!![0]) // a JPEG
    }
    }
}
