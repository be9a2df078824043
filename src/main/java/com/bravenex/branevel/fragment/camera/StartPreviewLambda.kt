/*
 * Combines the latest CameraListAction with the latest CamerasUpdated and rebuilds every preview
 * pipeline whenever either one changes.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.redux.CameraListAction
import com.bravenex.branevel.redux.CamerasUpdated
import com.bravenex.branevel.redux.LoggedIn
import com.bravenex.ipcamapi.cameras.liteon.InterceptorCallback
import io.reactivex.Observable
import io.reactivex.functions.Function

class StartPreviewLambda(
    private val actions: Observable<Any>,
    private val useCase: CamerasUseCase
) : (LoggedIn) -> Any {

    override fun invoke(action: LoggedIn): Any {
        // combineLatest emits nothing until both types have appeared once. Because
        // distinctUntilChanged is keyed on the count, going from 3 cameras to 3 edited cameras
        // does not restart the previews, while going from 3 to 4 does. switchMap disposes the old
        // pipelines before it starts the new ones.
        return Observable
            .combineLatest(
                actions.ofType(CameraListAction::class.java),
                actions.ofType(CamerasUpdated::class.java).distinctUntilChanged(InterceptorCallback(CameraCountLambda, 1)),
                PairCombiner(0))
            .switchMap(InterceptorCallback(StartPreviewActionsMapper(useCase = useCase, actions = actions), 2) as Function<Any?, Observable<Any>>)
    }

}
