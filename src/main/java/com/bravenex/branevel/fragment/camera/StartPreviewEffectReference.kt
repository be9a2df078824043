/*
 * Effect that starts camera previews after each LoggedIn action. It hands the whole action stream
 * down so the pipelines can see list, retry and dismiss actions, and switchMap cancels the
 * previous login's previews.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.redux.LoggedIn
import com.bravenex.ipcamapi.cameras.liteon.InterceptorCallback
import io.reactivex.Observable
import io.reactivex.functions.Function

class StartPreviewEffectReference(
    private val receiver: CamerasUseCase
) : (Observable<Any>, () -> Any) -> Observable<*>, kotlin.reflect.e_2 {

    override fun invoke(upstream: Observable<Any>, state: () -> Any): Observable<*> {
        return upstream.ofType(LoggedIn::class.java)
            .switchMap(InterceptorCallback(StartPreviewLambda(upstream, receiver), 9) as Function<Any?, Observable<Any>>)
    }

}
