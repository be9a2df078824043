/*
 * Handles a Throwable by removing this camera's entry, keyed by its id, from
 * CameraControllerManager's shared controllers map.
 */
package com.bravenex.ipcamapi.managers

import com.bravenex.ipcamapi.data.IPCamera
import java.util.Objects

internal class ControllerRemovalFunction(private val camera: IPCamera): Function1<Any, Any?>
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
