/*
 * Abstract stateless Action subtype, extended here by LockActionClear, LockActionDefault,
 * LockUpdated and OpenLock.
 */
package com.bravenex.branevel.redux;

public abstract class LockAction2 extends Action {

    public LockAction2() {

    }
}
