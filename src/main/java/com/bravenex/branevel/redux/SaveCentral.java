/*
 * A NavAction pairing a central-with-user record with a list of follow-up actions. Both fields
 * must be non-null, and both take part in equality, the hash and the text form.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CentralWithUser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCentral extends NavAction {
    public final CentralWithUser centralWithUser;
    /**
     * A raw List with no element type, so nothing here checks what it holds; it is stored as
     * passed.
     */
    public final List actionsOnComplete;

    public SaveCentral(CentralWithUser centralWithUser, List actionsOnComplete) {
        super();
        Intrinsics.checkNotNullParameter(centralWithUser, "centralWithUser");
        Intrinsics.checkNotNullParameter(actionsOnComplete, "actionsOnComplete");
        this.centralWithUser = centralWithUser;
        this.actionsOnComplete = actionsOnComplete;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveCentral)) {
            return false;
        }
        SaveCentral other = (SaveCentral) o;
        // Checks the record before the list and returns false at the first mismatch.
        if (!Intrinsics.areEqual(centralWithUser, other.centralWithUser)) {
            return false;
        }
        return Intrinsics.areEqual(actionsOnComplete, other.actionsOnComplete);
    }

    @Override
    public final int hashCode() {
        // The record hash times 31 plus the list hash, e.g. 2*31+5 = 67 for hashes 2 and 5; an
        // empty list contributes 1 by the List contract.
        return actionsOnComplete.hashCode() + centralWithUser.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SaveCentral(centralWithUser=" + centralWithUser + ", actionsOnComplete=" + actionsOnComplete + ")";
    }
}
