/*
 * Effect that reacts to each LoggedIn action by loading cameras. switchMap drops the previous
 * login's camera stream when a new LoggedIn arrives, so only lists for the latest login are
 * emitted.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.redux.LoggedIn
import com.bravenex.ipcamapi.cameras.liteon.InterceptorCallback
import io.reactivex.Observable
import io.reactivex.functions.Function

class GetCamerasEffectReference(
    private val receiver: CamerasUseCase
) : (Observable<Any>, () -> Any) -> Observable<*>, kotlin.reflect.e_2 {

    override fun invoke(upstream: Observable<Any>, state: () -> Any): Observable<*> {
        return upstream.ofType(LoggedIn::class.java)
            .switchMap(InterceptorCallback(GetCamerasEffectLambda(useCase = receiver), 8) as Function<Any?, Observable<Any>>)
    }

}
