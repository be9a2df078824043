package com.bravenex.branevel.fragment.centrals.security.lockdetail

import com.bravenex.branevel.database.entity.LockEntity
import com.bravenex.branevel.redux.LockUpdated
import org.threeten.bp.Instant

internal object TrackLockOpenTimeMapper : (LockEntity) -> Any {
    override fun invoke(lockEntity: LockEntity): Any {
        // Remaining open time in milliseconds, null once the lock is closed again
        val remainingMillis = lockEntity.openUntil
            ?.minusMillis(Instant.now().toEpochMilli())
            ?.toEpochMilli()
            ?.takeIf { it > 0 }
        // Tag every registered log tree before logging
        for (tree in yd.b_2.c) {
            tree.a.set("ArrowHeadProgress")
        }
        yd.a_2.f()
        // Example: openUntil at 10,000 ms and now at 7,000 ms gives 3,000; at 12,000 ms the result
        // is not positive and becomes null.
        return LockUpdated(remainingMillis)
    }
}
