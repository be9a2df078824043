/*
 * Immutable value for the wall reader detail screen: the reader's current state object, possibly
 * null, and whether an open request is in progress. WallReaderDetailUseCase.reduce replaces it
 * with a new instance on each change rather than mutating it.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail;

import com.google.android.gms.internal.mlkit_vision_barcode.j1_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode.j1_2;

public final class WallReaderDetailState {
    public final j1_2 wallReaderState;
    public final boolean isLoading;

    /**
     * The default has no reader state and is not loading; reduce installs this on ShowWallReader.
     */
    public WallReaderDetailState() {
        this(null, false);
    }

    public WallReaderDetailState(j1_2 wallReaderState, boolean isLoading) {
        super();
        this.wallReaderState = wallReaderState;
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof WallReaderDetailState)) {
            return false;
        } else {
            WallReaderDetailState other = (WallReaderDetailState) that;
            if (!Intrinsics.areEqual(this.wallReaderState, other.wallReaderState)) {
                return false;
            } else if (this.isLoading != other.isLoading) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two fields as stateHash * 31 + (isLoading ? 1 : 0), matching the fields
        // that equals compares. For example, a null state with isLoading true gives 0 * 31 + 1 =
        // 1.
        byte zero = 0;
        int value;
        if (this.wallReaderState == null) {
            value = 0;
        } else {
            value = this.wallReaderState.hashCode();
        }

        int hash = value * 31;
        value = zero;
        if (this.isLoading) {
            value = 1;
        }

        return hash + value;
    }

    @Override
    public String toString() {
        return "State(wallReaderState=" + this.wallReaderState + ", isLoading=" + this.isLoading + ")";
    }
}
