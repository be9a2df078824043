package com.dranolio.rxredux

import io.reactivex.Observable

/**
 * A store over this stream of actions: the states, from initialState on, that reducer makes of the
 * actions, both those from upstream and those the side effects emit.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any, A : Any> Observable<A>.reduxStore(
    initialState: S,
    sideEffects: List<(Observable<A>, () -> S) -> Observable<out A>>,
    reducer: (S, A) -> S
): Observable<S> = ObservableReduxStore(this, initialState, sideEffects, reducer as Function2<Any?, Any?, Any?>) as Observable<S>
