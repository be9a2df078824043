/*
 * Immutable WallReaderAction carrying one LockEntity. Equality, hash and string form all derive
 * from that entity, so two instances with equal entities compare equal.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.branevel.database.entity.LockEntity;

public final class Init extends WallReaderAction {

    public final LockEntity lockEntity;
    public Init(final LockEntity lockEntity) {
        // A null entity is rejected with an exception, which keeps the unchecked
        // lockEntity.hashCode() call valid.
        Intrinsics.checkNotNullParameter(lockEntity, "lockEntity");
        this.lockEntity = lockEntity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Init)) return false;
        Init that = (Init) o;
        if (!Intrinsics.areEqual(lockEntity, that.lockEntity)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return lockEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "Init(lockEntity=" + lockEntity + ")";
    }
}
