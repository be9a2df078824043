/*
 * Immutable LockAction2 pairing a LockEntity with an open flag. Equality requires both the entity
 * and the flag to match, and the hash mixes the two.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.branevel.database.entity.LockEntity;

public final class OpenLock extends LockAction2 {

    public final LockEntity lockEntity;
    public final boolean open;
    public OpenLock(final LockEntity lockEntity, final boolean open) {
        // Only the entity needs a null check, because the flag is a primitive.
        Intrinsics.checkNotNullParameter(lockEntity, "lockEntity");
        this.lockEntity = lockEntity;
        this.open = open;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenLock)) return false;
        OpenLock that = (OpenLock) o;
        if (!Intrinsics.areEqual(lockEntity, that.lockEntity)) return false;
        return open == that.open;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based mix with open counted as 1 or 0; an entity hash of 10 with open true
        // gives 10*31+1 = 311.
        return lockEntity.hashCode() * 31 + (open ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "OpenLock(lockEntity=" + lockEntity + ", open=" + open + ")";
    }
}
