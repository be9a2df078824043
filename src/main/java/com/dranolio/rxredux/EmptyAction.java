/*
 * RxJava Action whose run does nothing, serving as a completion callback that ignores the event.
 */
package com.dranolio.rxredux;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction EMPTY = new EmptyAction(0);
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    public void run() {
    }

    public String toString() {
        // Only kind 1 prints a fixed name; EMPTY, being kind 0, uses the default Object text.
        switch (kind) {
            case 1:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
