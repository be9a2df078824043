/*
 * Maps a CamerasUpdated action to its camera count, returned as Any.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.redux.CamerasUpdated

object CameraCountLambda : (CamerasUpdated) -> Any {

    override fun invoke(state: CamerasUpdated): Any {
        return state.cameras.size
    }

}
