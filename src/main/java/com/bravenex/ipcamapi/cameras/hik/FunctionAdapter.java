package com.bravenex.ipcamapi.cameras.hik;

import java.util.List;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.BiFunction;

/**
 * Adapts a two-argument function to the BiFunction interface; the result is cast to a list.
 *
 * @property function the wrapped function.
 */
public final class FunctionAdapter implements BiFunction {

    public final Function2<Object, Object, Object> function;

    public FunctionAdapter(Function2<Object, Object, Object> function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object ing, Object effect) {
        List list = (List) ing;
        return (List) function.invoke(list, effect);
    }
}
