package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.redux.CameraListAction
import com.bravenex.branevel.redux.CamerasUpdated
import com.bravenex.branevel.redux.LoggedIn
import io.reactivex.internal.functions.ObjectHelper
import com.bravenex.ipcamapi.cameras.liteon.InterceptorCallback
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.p_2
import io.reactivex.functions.Function

class StartPreviewLambda(
    private val actions: Observable<Any>,
    private val useCase: CamerasUseCase
) : (LoggedIn) -> Any {

    /**
     * Pairs CameraListAction with CamerasUpdated; the mapper reads only the second item's cameras.
     */
    override fun invoke(action: LoggedIn): Any {
        return Observable
            .combineLatest(
                actions.ofType(CameraListAction::class.java),
                p_2(actions.ofType(CamerasUpdated::class.java), InterceptorCallback(CameraCountLambda, 1), ObjectHelper.equalsPredicate(), 0),
                PairCombiner(0))
            .switchMap(InterceptorCallback(StartPreviewActionsMapper(useCase = useCase, actions = actions), 2) as Function<Any?, Observable<Any>>)
    }

}
