/*
 * Wraps the current lock-detail status value so it can sit in GlobalState with value-based
 * equality.
 */
package com.bravenex.branevel.fragment.centrals.security.lockdetail;

import com.google.android.gms.internal.mlkit_vision_barcode.i1_2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.mlkit_vision_barcode.i1_2;

public final class LockDetailState {
    public final i1_2 state;

    public LockDetailState(i1_2 state) {
        this.state = state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockDetailState)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((LockDetailState) obj).state);
    }

    /**
     * A null state hashes to 0, which matches equals, where two null states count as equal.
     */
    public int hashCode() {
        i1_2 state = this.state;
        if (state == null) {
            return 0;
        }
        return state.hashCode();
    }

    /**
     * Prints with the short prefix State rather than the class name.
     */
    public String toString() {
        return "State(state=" + this.state + ')';
    }
}
