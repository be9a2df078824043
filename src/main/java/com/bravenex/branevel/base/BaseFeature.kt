/*
 * Runs a redux-style loop in a ViewModel: dispatch pushes actions into a serialized subject, and
 * start feeds them through reduxStore with reduce and the effect list. The resulting states go
 * into a BehaviorSubject that observeState exposes on the main thread. States appear only after
 * start has been called with an initial state, and onCleared disposes the composite.
 */
package com.bravenex.branevel.base

import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.g6_2
import com.dranolio.rxredux.reduxStore
import io.reactivex.Observable

abstract class BaseFeature<S : Any, A : Any> : ViewModel() {
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    val actions = io.reactivex.subjects.PublishSubject.create<A>().toSerialized()
    private val state = io.reactivex.subjects.BehaviorSubject.create<S>()
    val events = io.reactivex.subjects.PublishSubject.create<A>().toSerialized()

    // Forwards every action to the internal actions stream and emits nothing itself
    val eventsEffect: (Observable<A>, () -> S) -> Observable<A> = { actions1, _ ->
        actions1.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(FunctionConsumerAdapter { action: Any ->
            @Suppress("UNCHECKED_CAST")
            events.onNext(action as A)
            // Returning an empty stream means this effect feeds no actions back into the store and
            // only republishes each action on events.
            Observable.empty<A>()
        } as io.reactivex.functions.Function<A, Observable<A>>)
    }

    /**
     * Subclasses override this to add effects, which are placed after eventsEffect in the list
     * passed to reduxStore.
     */
    open fun getEffects(): List<(Observable<A>, () -> S) -> Observable<A>> = emptyList()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Связь реактивной и не реактивной части
     */
    fun dispatch(action: A) {
        actions.onNext(action)
    }

    /**
     * Публичный интерфейс для подписки на состояния
     */
    fun observeState(): Observable<S> {
        // The BehaviorSubject replays the latest state, so a view that subscribes late still
        // receives the current state.
        return state.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Запуск реактивной части
     */
    fun start(initialState: S) {
        // distinctUntilChanged drops consecutive equal states, so when reduce returns an equal
        // state nothing is emitted to observers.
        actions.observeOn(o1.b_2.b).let {
            it.reduxStore(
                initialState,
                listOf(
                    eventsEffect
                ) + getEffects(),
                ::reduce
            )
        }
            .distinctUntilChanged()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(FunctionConsumerAdapter {
                g6_2.h(disposables, it as io.reactivex.disposables.Disposable)
            } as io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>).subscribe(state)
    }

    abstract fun reduce(state: S, action: A): S
}
