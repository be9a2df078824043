/*
 * Action that carries the updated list of centrals. Its equality and hash are taken from the list.
 */
package com.bravenex.branevel.redux;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CentralsUpdatedAction extends Action {
    /**
     * The list is held by reference and not copied. Later changes to the list that was passed in
     * show through in this action and in its hash.
     */
    public final List centrals;

    /**
     * There is no null check here, but hashCode needs a non-null list.
     */
    public CentralsUpdatedAction(ArrayList centrals) {
        this.centrals = centrals;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CentralsUpdatedAction)) {
            return false;
        }
        CentralsUpdatedAction other = (CentralsUpdatedAction) o;
        if (!Intrinsics.areEqual(centrals, other.centrals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return centrals.hashCode();
    }

    @Override
    public final String toString() {
        return "CentralsUpdated(centrals=" + centrals + ")";
    }
}
