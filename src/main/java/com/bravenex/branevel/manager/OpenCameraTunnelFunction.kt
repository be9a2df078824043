/*
 * Maps a CameraEntity to an Observable that opens its tunnels. The deferred ManagerTask runs at
 * subscription and yields a TunnelResult, which TunnelResultHandler records on success. Any error
 * goes to TunnelErrorHandler and becomes an empty stream, so subscribers get either one
 * TunnelResult or completion with nothing.
 */
package com.bravenex.branevel.manager

import com.bravenex.ipcamapi.managers.ManagerTask
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.fragment.pin.CallbackAdapter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import tb.ActionFunction

class OpenCameraTunnelFunction(private val manager: CameraTunnelManager) : ActionFunction {
    override operator fun invoke(p1: Any?): Observable<TunnelResult> = (p1 as CameraEntity).let { entity ->
        Single
            .defer(ManagerTask(4, entity, manager) as Callable<SingleSource<TunnelResult>>)
            .doOnSuccess(RxLambdaAdapter(0, TunnelResultHandler(entity, manager)))
            .toObservable()
            .onErrorResumeNext(CallbackAdapter(0, TunnelErrorHandler) as Function<Throwable, Observable<TunnelResult>>)
    }
}
