/*
 * Connects favorite-icon clicks to the action stream. It keeps only IconClicked actions and hands
 * each one to IconClickedFunction with the bound SecurityUseCase.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.IconClicked
import com.bravenex.branevel.redux.RetrieveAction
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class IconClickedEffect(repository: Repository) :
    (Observable<IconClicked>, () -> Unit) -> Any?,
    FunctionReferenceImpl(2, repository, SecurityUseCase::class.java, "iconClicked",
        "iconClicked(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
        0
    ) {

    override fun invoke(p1: Observable<IconClicked>, p2: () -> Unit): Observable<RetrieveAction> {
        val securityUseCase = receiver as SecurityUseCase
        // With switchMap, a new click disposes the favorite toggle of the previous click if that
        // toggle has not finished yet.
        return p1.ofType(IconClicked::class.java)
            .switchMap(IconClickedFunction(securityUseCase))
    }
}
