/*
 * Wraps one Kotlin Function1 so it can be passed where RxJava expects a Consumer, a Function or a
 * Predicate. apply returns the wrapped function's result. accept calls the same function and drops
 * the result. test converts the result to a boolean. Every branch of both switches runs the same
 * call, so kind never changes behaviour.
 */
package com.bravenex.branevel.fragment.streaming;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

// Adapts a Kotlin function to the Rx callback interfaces; kind tells the call sites apart
public final class FunctionAdapter implements Consumer, Function, Predicate {
    /**
     * This is the single callback that all three interface methods call.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * kind is read only by the switches, and every switch branch does the same thing.
     */
    public final int kind;

    public FunctionAdapter(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Each case, including default, returns function.invoke(obj) unchanged.
     */
    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0: {
                return this.function.invoke(obj);
            }
            case 1: {
                return this.function.invoke(obj);
            }
            case 2: {
                return this.function.invoke(obj);
            }
            case 3: {
                return this.function.invoke(obj);
            }
            case 4: {
                return this.function.invoke(obj);
            }
            case 5: {
                return this.function.invoke(obj);
            }
            case 6: {
                return this.function.invoke(obj);
            }
            case 7: {
                return this.function.invoke(obj);
            }
            case 8: {
                return this.function.invoke(obj);
            }
            case 9: {
                return this.function.invoke(obj);
            }
            case 10: {
                return this.function.invoke(obj);
            }
            // The default is placed between cases 10 and 12, so kind 11 and any out-of-range kind
            // land here.
            default: {
                return this.function.invoke(obj);
            }
            case 12: {
                return this.function.invoke(obj);
            }
            case 13: {
                return this.function.invoke(obj);
            }
            case 14: {
                return this.function.invoke(obj);
            }
            case 15: {
                return this.function.invoke(obj);
            }
            case 16: {
                return this.function.invoke(obj);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // This behaves the same as apply, except the function's result is discarded.
        switch (kind) {
            case 0: {
                this.function.invoke(obj);
                break;
            }
            case 1: {
                this.function.invoke(obj);
                break;
            }
            case 2: {
                this.function.invoke(obj);
                break;
            }
            case 3: {
                this.function.invoke(obj);
                break;
            }
            case 4: {
                this.function.invoke(obj);
                break;
            }
            case 5: {
                this.function.invoke(obj);
                break;
            }
            case 6: {
                this.function.invoke(obj);
                break;
            }
            case 7: {
                this.function.invoke(obj);
                break;
            }
            case 8: {
                this.function.invoke(obj);
                break;
            }
            case 9: {
                this.function.invoke(obj);
                break;
            }
            case 10: {
                this.function.invoke(obj);
                break;
            }
            case 11: {
                this.function.invoke(obj);
                break;
            }
            case 12: {
                this.function.invoke(obj);
                break;
            }
            case 13: {
                this.function.invoke(obj);
                break;
            }
            case 14: {
                this.function.invoke(obj);
                break;
            }
            case 15: {
                this.function.invoke(obj);
                break;
            }
            case 16: {
                this.function.invoke(obj);
                break;
            }
            default: {
                this.function.invoke(obj);
                break;
            }
        }
    }

    /**
     * test ignores kind. Unboxing throws NullPointerException on a null result, and a result that
     * is not a Boolean throws ClassCastException.
     */
    @Override
    public boolean test(Object obj) {
        return (Boolean) this.function.invoke(obj);
    }
}
