/*
 * Lock action carrying the LockEntity to start from, which the constructor rejects if null.
 * Equality and hashCode depend only on that entity. toString prints "Init(" rather than the class
 * name, so log output shows Init(lockEntity=…) for these actions.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.LockEntity;
import kotlin.jvm.internal.Intrinsics;

public final class LockInit extends LockAction2 {
    public final LockEntity lockEntity;

    public LockInit(LockEntity lockEntity) {
        Intrinsics.checkNotNullParameter(lockEntity, "lockEntity");
        this.lockEntity = lockEntity;
    }

    @Override
    public String toString() {
        return "Init(lockEntity=" + this.lockEntity + ')';
    }

    @Override
    public int hashCode() {
        return this.lockEntity.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LockInit)) {
            return false;
        } else {
            LockInit that = (LockInit)other;
            return Intrinsics.areEqual(this.lockEntity, that.lockEntity);
        }
    }
}
