/*
 * On login, turns the repository's camera list stream into CamerasUpdated actions, after first
 * recording for that user whether any camera exists.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.fragment.admin.RxLambdaAdapter
import com.bravenex.branevel.redux.LoggedIn
import com.bravenex.ipcamapi.cameras.liteon.InterceptorCallback

class GetCamerasEffectLambda(
    private val useCase: CamerasUseCase
) : (LoggedIn) -> Any {

    override fun invoke(action: LoggedIn): Any {
        // The flag is saved in doOnNext, ahead of the map, so it is written for each emitted list
        // before that list's action goes out.
        val cameras = useCase.cameraRepository.cameras
            .doOnNext(RxLambdaAdapter(0, SaveCamerasFlagLambda(useCase, action)))

        return cameras.map<Any>(InterceptorCallback(CamerasUpdatedLambda, 0))
    }

}
