package com.bravenex.branevel.base

import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.g6_2
import eb.p_2
import io.reactivex.internal.operators.observable.l0_2
import io.reactivex.internal.operators.observable.w_2

abstract class BaseFeature : ViewModel() {
    private val disposables = io.reactivex.disposables.a_2(0)
    private val actions = io.reactivex.subjects.c_2<Any>()
    private val state = io.reactivex.subjects.b_2<Any>()
    private val internalActions = io.reactivex.subjects.c_2<Any>()

    // Forwards every action to the internal actions stream and emits nothing itself
    val eventsEffect: (p_2<Any>, () -> Any) -> p_2<Any> = { actions1, _ ->
        actions1.B(fb.c_2.a()).t(FunctionConsumerAdapter { action: Any ->
            internalActions.f(action)
            w_2.s
        })
    }

    /**
     * Extra effects for subclasses, empty by default. In start they are placed after eventsEffect,
     * which always comes first in the effect list.
     */
    open val extraEffects: List<(p_2<Any>, () -> Any) -> p_2<Any>> get() = emptyList()

    override fun onCleared() {
        disposables.h()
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
            s4.a_2.q(
                it,
                initialState,
                listOf(
                    eventsEffect
                ) + extraEffects,
                ::internalReducer
            )
        }
            .o()
            .B(fb.c_2.a())
            .r(FunctionConsumerAdapter {
                g6_2.h(disposables, it)
            }).b(state)
    }

    /**
     * Computes the next state from the previous state and an action. start passes it as the
     * reducer, together with the initial state and the effects.
     */
    abstract fun internalReducer(previousState: Any, action: Any): Any
}
