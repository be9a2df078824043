package com.bravenex.ipcamapi.cameras.hik;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument function to the gb.b_2 interface; the result is cast to a list.
 *
 * @property function the wrapped function.
 */
public final class FunctionAdapter implements gb.b_2 {

    public final Function2<Object, Object, Object> function;

    public FunctionAdapter(Function2<Object, Object, Object> function) {
        this.function = function;
    }

    @Override
    public final Object b(Object ing, Object effect) {
        List list = (List) ing;
        return (List) function.invoke(list, effect);
    }
}
