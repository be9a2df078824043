/*
 * Immutable snapshot of the add-central screen: the camera permission, whether the QR tutorial
 * shows, and the set of discovered centrals. New states come from copy, which takes each field
 * from the source or from its arguments as a bit mask selects. equals and hashCode compare all
 * three fields, so identical snapshots can be detected.
 */
package com.bravenex.branevel.fragment.add;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AddLoxxState {
    public final boolean cameraPermissionGranted;
    public final boolean showQrTutorial;
    public final Set discoveredCentrals;

    public AddLoxxState(boolean cameraPermissionGranted, boolean showQrTutorial, Set discoveredCentrals) {
        // A null set is rejected here, so discoveredCentrals can be used without null checks.
        Intrinsics.checkNotNullParameter(discoveredCentrals, "discoveredCentrals");
        this.cameraPermissionGranted = cameraPermissionGranted;
        this.showQrTutorial = showQrTutorial;
        this.discoveredCentrals = discoveredCentrals;
    }

    /**
     * Copies the state. Bit 1 of the mask keeps the source's permission flag, bit 4 its centrals;
     * bit 2 keeps its tutorial flag, which is false otherwise.
     */
    public static AddLoxxState copy(AddLoxxState source, boolean cameraPermissionGranted, LinkedHashSet discoveredCentrals,
            int mask) {
        Set centrals = discoveredCentrals;
        if ((mask & 1) != 0) {
            cameraPermissionGranted = source.cameraPermissionGranted;
        }
        // Example: mask 6 (bits 2 and 4) takes the permission flag from the argument and keeps the
        // source's tutorial flag and centrals. Mask 0 takes permission and centrals from the
        // arguments and sets the tutorial flag to false.
        boolean showQrTutorial = (mask & 2) != 0 ? source.showQrTutorial : false;
        if ((mask & 4) != 0) {
            centrals = source.discoveredCentrals;
        }
        source.getClass();
        Intrinsics.checkNotNullParameter(centrals, "discoveredCentrals");
        return new AddLoxxState(cameraPermissionGranted, showQrTutorial, centrals);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddLoxxState)) {
            return false;
        }
        AddLoxxState other = (AddLoxxState) o;
        boolean granted = other.cameraPermissionGranted;
        if (this.cameraPermissionGranted != granted) {
            return false;
        }
        if (showQrTutorial != other.showQrTutorial) {
            return false;
        }
        if (!Intrinsics.areEqual(discoveredCentrals, other.discoveredCentrals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int granted = this.cameraPermissionGranted ? 1 : 0;
        int result = (granted != 0 ? 1 : granted) * 31;
        int tutorial = this.showQrTutorial ? 1 : 0;
        int result1 = (result + (tutorial == 0 ? tutorial : 1)) * 31;
        // Computes (granted*31 + tutorial)*31 plus the set's hash, with each flag as 0 or 1;
        // granted true and tutorial false give 961 plus the set hash.
        return discoveredCentrals.hashCode() + result1;
    }

    @Override
    public final String toString() {
        return "State(cameraPermissionGranted=" + cameraPermissionGranted + ", showQrTutorial=" + showQrTutorial
                + ", discoveredCentrals=" + discoveredCentrals + ")";
    }
}
