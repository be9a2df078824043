/*
 * Forwards each camera state it receives to the fragment's store by dispatching a
 * CameraStateUpdated action carrying it.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.CameraState
import com.bravenex.branevel.redux.CameraStateUpdated

internal class CameraStreamFragmentOnResume4(
    private val fragment: CameraStreamFragment
) : (CameraState) -> Unit {

    override fun invoke(state: CameraState) {
        val store = fragment.store
        store.dispatch(CameraStateUpdated(state))
    }
}
