/*
 * Records a usage for a clicked lock or hotkey entry, then runs the matching UsageDeleteCallable
 * only after that record completes. Locks forward whatever actions their callable emits and map
 * failures to LOCK_FAILED. Hotkeys first show a progress message, then end with HOTKEY_SUCCEEDED
 * or HOTKEY_FAILED.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.HotkeyUsageHistory
import com.bravenex.branevel.database.entity.LockUsageHistory
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.redux.DialogMessageAction
import com.bravenex.branevel.redux.ItemClicked
import com.bravenex.branevel.redux.ResetSystem
import com.bravenex.branevel.redux.Action
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.Callable

class ItemClickedFunction(private val securityUseCase: SecurityUseCase) : (ItemClicked) -> Observable<Action> {
    /**
     * The two argument orders of UsageDeleteCallable are cast to different sources: an Observable
     * of actions for locks and a Completable for hotkeys. In the hotkey branch, startWith comes
     * after onErrorReturn. The progress dialog is therefore emitted before any work starts and is
     * not touched by error mapping; for example, a failed updateUsage still yields the progress
     * message followed by HOTKEY_FAILED.
     */
    override fun invoke(p1: ItemClicked): Observable<Action> =
        when (val abstractItem = p1.item) {
            is LockUsageHistory ->
                securityUseCase.usageHistoryUseCase.usageHistoryRepository.updateUsage(abstractItem.entity.id)
                    .andThen(Observable.defer(UsageDeleteCallable(p1, securityUseCase) as Callable<ObservableSource<Action>>))
                    .onErrorReturn(ItemClickedInnerErrorHandler)
            is HotkeyUsageHistory ->
                securityUseCase.usageHistoryUseCase.usageHistoryRepository.updateUsage(abstractItem.entity.id)
                    .andThen(Completable.defer(UsageDeleteCallable(securityUseCase, p1) as Callable<CompletableSource>))
                    .andThen(Observable.just<Action>(ResetSystem.HOTKEY_SUCCEEDED))
                    .onErrorReturn(ItemClickedErrorHandler)
                    .startWith(DialogMessageAction(DialogMessageData.ResourceMessageData(R.string.hotkey_progress)))
            else -> Observable.empty()
        }
}
