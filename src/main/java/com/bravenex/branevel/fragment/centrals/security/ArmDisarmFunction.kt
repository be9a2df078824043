/*
 * Runs a single arm or disarm request in a fixed order and emits exactly one ResetSystem action.
 * First the remote task runs on the central repository's scheduler, then the local central state
 * is updated, then ArmStateRunnable runs, and only then is success reported.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.ArmDisarmSystem
import com.bravenex.branevel.redux.ResetSystem
import com.bravenex.branevel.repository.ArmDeviceTask
import com.branevel.api.enums.LoxxState
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable
import io.reactivex.Observable

class ArmDisarmFunction(private val securityUseCase: SecurityUseCase) : (ArmDisarmSystem) -> Observable<ResetSystem> {
    override fun invoke(p1: ArmDisarmSystem): Observable<ResetSystem> {
        val centralStateEntity = p1.centralStateEntity
        // The request toggles the state: arming ON leads to a disarm, and any other arming value
        // leads to an arm.
        val isArming = (centralStateEntity.arming != LoxxState.ON)

        val centralRepository = securityUseCase.loxxCentralUseCase.loxxCentralRepository

        val armDisarmCallable = ArmDeviceTask(centralRepository, isArming)

        val armDisarmObservable = Completable.create(armDisarmCallable)
                .subscribeOn(centralRepository.scheduler)

        val callable = CentralStateUpdateCallable(securityUseCase, centralStateEntity, isArming)
        // The deferred local update is created only after the remote task completes, and not at
        // all if that task fails.
        val localObservable = Completable.defer(callable as Callable<CompletableSource>)

        // Any error from the remote task or the local update skips the runnable and the success
        // action. It becomes ARM_DISARM_FAILED, so the stream completes rather than erroring.
        return armDisarmObservable.andThen(localObservable)
                .doOnComplete(ArmStateRunnable(securityUseCase, isArming))
                .andThen(Observable.just(ResetSystem.ARM_DISARM_SUCCEEDED))
                .onErrorReturn(ArmDisarmErrorHandler)
    }
}
