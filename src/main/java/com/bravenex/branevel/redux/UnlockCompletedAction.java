/*
 * Value-type action: equals, hashCode and toString depend only on timestamp, so two actions with
 * the same timestamp compare equal.
 */
package com.bravenex.branevel.redux;

/**
 * The lock detail's unlock animation ended at timestamp; LockDetailStore makes the lock state
 * UnlockedState(timestamp).
 */
public final class UnlockCompletedAction extends LockAction2 {
    public final long timestamp;

    public UnlockCompletedAction(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnlockCompletedAction)) return false;
        return timestamp == ((UnlockCompletedAction) o).timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low 32 bits of the long, which keeps the hash consistent with equals
        // on this one field.
        return Long.hashCode(timestamp);
    }

    @Override
    public final String toString() {
        return "UnlockCompletedAction(timestamp=" + timestamp + ")";
    }
}
