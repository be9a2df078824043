/*
 * Turns each PinActionDefault into a single navigation action chosen from the stored centrals.
 */
package com.bravenex.branevel.fragment.pin

import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.PinActionDefault
import com.bravenex.branevel.database.entity.CentralWithUsers
import io.reactivex.Observable

class NavigateAfterPinAction(
        private val useCase: AskPinUseCase
) : (PinActionDefault) -> Observable<NavigateAction> {
    override fun invoke(action: PinActionDefault): Observable<NavigateAction> {
        // first(emptyList()) takes only the current centrals list, or an empty list if the source
        // completes without emitting, so exactly one NavigateAction follows.
        return (useCase.centralRepository.observeCentrals() as Observable<List<CentralWithUsers>>)
                .first(emptyList())
                .map<NavigateAction>(EffectAdapter<NavigateAction>(NavigateAfterPinCentrals(useCase), 0))
                .toObservable()
    }
}
