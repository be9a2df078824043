/*
 * Navigation action that carries one discovered central. Its equality, hash and text all come from
 * that single value.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.fragment.add.CentralAvailable;

import kotlin.jvm.internal.Intrinsics;

public final class AddCentralBottomSheetAction extends NavAction {
    /**
     * The constructor does not check this for null. equals copes with null through areEqual, but
     * hashCode dereferences it, so it needs a non-null value.
     */
    public final CentralAvailable discoveredCentral;

    public AddCentralBottomSheetAction(CentralAvailable discoveredCentral) {
        this.discoveredCentral = discoveredCentral;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddCentralBottomSheetAction)) {
            return false;
        }
        AddCentralBottomSheetAction other = (AddCentralBottomSheetAction) o;
        if (!Intrinsics.areEqual(discoveredCentral, other.discoveredCentral)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return discoveredCentral.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled AddCentralBottomSheet rather than with the class name.
        return "AddCentralBottomSheet(discoveredCentral=" + discoveredCentral + ")";
    }
}
