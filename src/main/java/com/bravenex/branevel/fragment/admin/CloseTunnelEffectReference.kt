/*
 * Filters the store's action stream down to Logout and flat-maps each one into a
 * CloseTunnelEffect.
 */
package com.bravenex.branevel.fragment.admin

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.redux.Logout
import io.reactivex.Observable

// Effect reacting to Logout actions of the bound use case
internal class CloseTunnelEffectReference(private val receiver: Repository) :
    (Observable<Any>, () -> Any?) -> Observable<Any> {

    override fun invoke(actions: Observable<Any>, state: () -> Any?): Observable<Any> {
        // The receiver must be an AdministrationUseCase, or this cast throws ClassCastException
        // when the effect runs.
        val useCase = receiver as AdministrationUseCase
        return actions.ofType(Logout::class.java).flatMap(CloseTunnelEffect(useCase))
    }
}
