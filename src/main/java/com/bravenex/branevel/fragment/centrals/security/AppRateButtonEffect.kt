/*
 * Turns each ScanStopped action into ListCleared and, as a side effect, shuts off further app
 * rating prompts.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.redux.ListCleared
import com.bravenex.branevel.redux.RetrieveAction
import com.bravenex.branevel.redux.ScanStopped
import io.reactivex.Observable

class AppRateButtonEffect(private val securityUseCase: SecurityUseCase) : (ScanStopped) -> Observable<RetrieveAction> {
    override fun invoke(p1: ScanStopped): Observable<RetrieveAction> {
        // AppRateDialogEffect only shows a prompt while the count is below 3, so this value blocks
        // every later prompt.
        securityUseCase.preferences.appRatingShowCount = Integer.MAX_VALUE
        return Observable.just(ListCleared.INSTANCE)
    }
}
