package com.bravenex.branevel.base;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** Lets one function act both as a mapping function and as a consumer. */
public final class FunctionConsumerAdapter implements Consumer, Function {
    public final Function1<Object, Object> function;

    public FunctionConsumerAdapter(Function1<Object, Object> function) {
        this.function = function;
    }

    /**
     * Both entry points call the same function; accept simply drops whatever it returns.
     */
    @Override
    public Object apply(Object input) {
        return function.invoke(input);
    }

    @Override
    public void accept(Object output) {
        function.invoke(output);
    }
}
