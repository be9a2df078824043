package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.redux.CameraListAction
import com.bravenex.branevel.redux.CamerasUpdated
import com.bravenex.branevel.redux.LoggedIn
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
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
                p_2(actions.ofType(CamerasUpdated::class.java), InterceptorCallback(CameraCountLambda, 1), t7_2.a, 0),
                PairCombiner(0))
            .switchMap(InterceptorCallback(StartPreviewActionsMapper(useCase = useCase, actions = actions), 2) as Function<Any?, Observable<Any>>)
    }

}
