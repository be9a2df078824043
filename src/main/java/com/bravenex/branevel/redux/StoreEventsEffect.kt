package com.bravenex.branevel.redux

import com.bravenex.branevel.fragment.streaming.FunctionAdapter
import reactive.PermissionTask
import scheduling.SchedulerProvider

/**
 * Moves the action stream to the main scheduler and hands each action to [StoreEventsEffectSink].
 */
class StoreEventsEffect(private val store: Store) : (PermissionTask, () -> GlobalState) -> Any {

    /**
     * observeOn comes before flatMap, so the sink, and with it every effect subject subscriber,
     * receives actions on the main scheduler.
     */
    override fun invoke(actions: PermissionTask, state: () -> GlobalState): PermissionTask =
            actions.observeOn(SchedulerProvider.main()).flatMap(FunctionAdapter(8, StoreEventsEffectSink(store)))
}
