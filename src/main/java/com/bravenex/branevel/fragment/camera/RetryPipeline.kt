/*
 * Decides when one camera's failed pipeline resubscribes under repeatWhen. Each completion is
 * switched to the shared action stream, and only items passing SameCameraRetryPredicate, retries
 * for this camera's identifier, let the source start again.
 */
package com.bravenex.branevel.fragment.camera

import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.ipcamapi.cameras.liteon.InterceptorCallback
import io.reactivex.Observable
import io.reactivex.functions.Function

class RetryPipeline(
    private val entity: CameraEntity,
    private val actions: Observable<Any>
) : (Observable<Any>) -> Any {

    override fun invoke(completed: Observable<Any>): Any {
        return completed.switchMap(InterceptorCallback(actions, 13) as Function<Any?, Observable<Any>>)
            .filter(InterceptorCallback(SameCameraRetryPredicate(entity = entity), 5))
    }

}
