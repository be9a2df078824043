/*
 * Stateless LockAction2 subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class LockActionDefault extends LockAction2 {

    public static final LockActionDefault instance = new LockActionDefault();

}
