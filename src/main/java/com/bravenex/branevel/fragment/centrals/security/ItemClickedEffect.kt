/*
 * Connects list-item clicks to the action stream. It keeps only ItemClicked actions and runs each
 * one through ItemClickedFunction with the bound SecurityUseCase.
 */
package com.bravenex.branevel.fragment.centrals.security

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.ItemClicked
import com.bravenex.branevel.redux.Action
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl

class ItemClickedEffect(repository: Repository) :
    (Observable<ItemClicked>, () -> Unit) -> Any?,
    FunctionReferenceImpl(2, repository, SecurityUseCase::class.java, "itemClicked",
        "itemClicked(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
        0
    ) {

    override fun invoke(p1: Observable<ItemClicked>, p2: () -> Unit): Observable<Action> {
        val securityUseCase = receiver as SecurityUseCase
        // switchMap disposes the work for the previous click when a new ItemClicked arrives.
        return p1.ofType(ItemClicked::class.java)
            .switchMap(ItemClickedFunction(securityUseCase))
    }
}
