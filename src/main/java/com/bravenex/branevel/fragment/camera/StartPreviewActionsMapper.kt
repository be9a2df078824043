/*
 * For each combined pair, emits the cameras of its CamerasUpdated one by one and merges every
 * camera's preview pipeline with flatMap, so all cameras refresh concurrently.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.redux.CamerasUpdated
import com.bravenex.ipcamapi.cameras.liteon.InterceptorCallback
import io.reactivex.Observable
import io.reactivex.functions.Function

class StartPreviewActionsMapper(
    private val useCase: CamerasUseCase,
    private val actions: Observable<Any>
) : (Pair<Any, Any>) -> Any {

    override fun invoke(actionsPair: Pair<Any, Any>): Any {
        // The pair's second element must be a CamerasUpdated; any other type throws
        // ClassCastException here.
        return Observable.fromIterable(((actionsPair.second) as CamerasUpdated).cameras)
            .flatMap(InterceptorCallback(StartPreviewPipeline(useCase = useCase, actions = actions), 3) as Function<Any?, Observable<Any>>)
    }

}
