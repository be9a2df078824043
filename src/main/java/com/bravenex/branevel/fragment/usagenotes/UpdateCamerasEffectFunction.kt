/*
 * Turns a stream of actions into a camera-model refresh: each ReloadAction runs
 * rxCameraModelsManager.updateCameraModels() and emits dialog actions around it. Because switchMap
 * is used, a new ReloadAction disposes the update still running for the previous one. On success
 * the emitted order is ShowProgressDialogAction, HideProgressDialogAction, CameraModelUpdated, a
 * success ShowInfoDialogAction, then a final HideProgressDialogAction. On failure the three middle
 * items are replaced by a single failure ShowInfoDialogAction.
 */
package com.bravenex.branevel.fragment.usagenotes

import com.bravenex.branevel.R
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.fragment.autologin.CallbackAdapter as FunctionAdapter
import com.bravenex.branevel.redux.CameraModelUpdated
import com.bravenex.branevel.redux.ShowLoginPrompt as HideProgressDialogAction
import com.bravenex.branevel.redux.ReloadAction
import com.bravenex.branevel.redux.DialogAction as ShowInfoDialogAction
import com.bravenex.branevel.redux.DialogMessageAction as ShowProgressDialogAction
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to a UsageNotesUseCase receiver with two parameters, so invoke can read the receiver's
 * rxCameraModelsManager.
 */
class UpdateCamerasEffectFunction(receiver: UsageNotesUseCase) : FunctionReferenceImpl(
    2,
    receiver,
    UsageNotesUseCase::class.java,
    "updateCamerasEffect",
    "updateCamerasEffect(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
    0
), Function2<Any?, Any?, Any?> {
    /**
     * p1 must be an Observable of actions or the cast throws; p2 is never read.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val useCase = receiver as UsageNotesUseCase
        return (p1 as Observable<*>)
            .ofType(ReloadAction::class.java)
            .switchMap(FunctionAdapter(19) { _: ReloadAction ->
                val manager = useCase.rxCameraModelsManager
                val update = manager.updateCameraModels()
                // The success items wait until update finishes without error, and
                // onErrorReturnItem covers both the update and the deferred items. concatWith sits
                // after it, so the closing HideProgressDialogAction arrives on both paths.
                update
                    .andThen(Observable.defer {
                        // Time and version are read once the update has completed, so they are
                        // the new list's.
                        Observable.just(
                            HideProgressDialogAction.instance,
                            CameraModelUpdated(manager.supportedModels.version, manager.lastUpdateTime()),
                            ShowInfoDialogAction(DialogMessageData.ResourceMessageData(R.string.common_success))
                        )
                    })
                    .onErrorReturnItem(
                        ShowInfoDialogAction(DialogMessageData.StringMessageData("Failed to update cameras"))
                    )
                    .concatWith(Observable.just(HideProgressDialogAction.instance))
                    .startWith(ShowProgressDialogAction(DialogMessageData.ResourceMessageData(R.string.common_wait)))
            } as io.reactivex.functions.Function<ReloadAction, Observable<Any>>)
    }
}
