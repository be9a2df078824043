package com.bravenex.branevel.base

import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.g6_2
import com.dranolio.rxredux.reduxStore
import io.reactivex.Observable as p_2
import io.reactivex.Observable as l0_2

abstract class BaseFeature : ViewModel() {
    private val disposables = io.reactivex.disposables.a_2(0)
    private val actions = io.reactivex.subjects.c_2<Any>()
    private val state = io.reactivex.subjects.b_2<Any>()
    private val internalActions = io.reactivex.subjects.c_2<Any>()

    // Forwards every action to the internal actions stream and emits nothing itself
    val eventsEffect: (p_2<Any>, () -> Any) -> p_2<Any> = { actions1, _ ->
        actions1.observeOn(fb.c_2.a()).flatMap(FunctionConsumerAdapter { action: Any ->
            internalActions.f(action)
            p_2.empty<Any>()
        } as io.reactivex.functions.Function<Any, p_2<Any>>)
    }

    /**
     * Extra effects for subclasses, empty by default. In start they are placed after eventsEffect,
     * which always comes first in the effect list.
     */
    open val extraEffects: List<(p_2<Any>, () -> Any) -> p_2<Any>> get() = emptyList()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Связь реактивной и не реактивной части
     */
    fun dispatch(action: Any) {
        actions.f(action)
    }

    /**
     * Публичный интерфейс для подписки на состояния
     */
    fun observeState(): l0_2<Any> {
        return state.B(fb.c_2.a())
    }

    /**
     * Запуск реактивной части
     */
    fun start(initialState: Any) {
        // Actions passed to dispatch are the source stream of the pipeline built here.
        actions.B(o1.b_2.b).let {
            it.reduxStore(
                initialState,
                listOf(
                    eventsEffect
                ) + extraEffects,
                ::internalReducer
            )
        }
            .distinctUntilChanged()
            .observeOn(fb.c_2.a())
            .doOnSubscribe(FunctionConsumerAdapter {
                g6_2.h(disposables, it as io.reactivex.disposables.Disposable)
            } as io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>).subscribe(state)
    }

    /**
     * Computes the next state from the previous state and an action. start passes it as the
     * reducer, together with the initial state and the effects.
     */
    abstract fun internalReducer(previousState: Any, action: Any): Any
}
