/*
 * Stateless LockAction2 subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class LockActionClear extends LockAction2 {

    public static final LockActionClear instance = new LockActionClear();

}
