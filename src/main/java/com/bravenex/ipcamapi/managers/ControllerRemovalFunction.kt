package com.bravenex.ipcamapi.managers

import com.bravenex.ipcamapi.data.IPCamera
import java.util.Objects
import tb.b_2

/**
 * Takes a Throwable and removes the entry keyed by camera.id from the shared controllers.
 */
internal class ControllerRemovalFunction(private val camera: IPCamera): b_2
{
    override fun invoke(t: Any)
    {
        val it = t as Throwable
        Objects.toString(camera)
        Objects.toString(it)
        yd.a_2.d()
        CameraControllerManager.controllers.remove(camera.id)
    }
}
