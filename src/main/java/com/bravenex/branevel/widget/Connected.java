/*
 * A connection state that carries the central's state entity. Its equality, hash and text come
 * from that entity alone.
 */
package com.bravenex.branevel.widget;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.entity.CentralStateEntity;

/**
 * A connection that delivered the central's state. It counts as finished.
 */
public final class Connected extends ConnectionState {
    public final CentralStateEntity centralState;

    public String toString() {
        return "Connected(centralState=" + this.centralState + ")";
    }

    public int hashCode() {
        return this.centralState.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Connected)) {
                return false;
            }

            Connected that = (Connected) other;
            return Intrinsics.areEqual(this.centralState, that.centralState);
        }

        return true;
    }

    @Override
    public boolean isFinished() {
        // Fixed to true, whatever the constructor passes to the superclass.
        return true;
    }

    public Connected(CentralStateEntity centralState) {
        super(true);
        // A null entity throws here, so hashCode and toString can use centralState without a null
        // check.
        Intrinsics.checkNotNullParameter(centralState, "centralState");
        this.centralState = centralState;
    }
}
