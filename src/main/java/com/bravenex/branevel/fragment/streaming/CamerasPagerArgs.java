/*
 * Carries the navigation arguments for the camera pager screen and rebuilds them from a Bundle.
 * fromBundle reads the three keys, applying the default or failing fast. equals and hashCode
 * compare all three fields, so two argument sets match only when every value agrees.
 */
package com.bravenex.branevel.fragment.streaming;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * selectedCameraId and branevelId are required, while hideControls defaults to false.
 */
public final class CamerasPagerArgs implements NavArgs {
    public final int selectedCameraId;

    public final int branevelId;

    public final boolean hideControls;


    /**
     * The constructor takes hideControls first, which is not the order the fields are declared in,
     * so call sites must follow this signature.
     */
    public CamerasPagerArgs(boolean hideControls, int selectedCameraId, int branevelId) {
        this.selectedCameraId = selectedCameraId;
        this.branevelId = branevelId;
        this.hideControls = hideControls;
    }

    public static final CamerasPagerArgs fromBundle(Bundle bundle) {
        // The Bundle's class loader is set before any value is read from it.
        bundle.setClassLoader(CamerasPagerArgs.class.getClassLoader());
        boolean hideControls;
        // A missing hideControls key quietly becomes false, while the two int keys below are
        // mandatory.
        if (bundle.containsKey("hideControls")) {
            hideControls = bundle.getBoolean("hideControls");
        } else {
            hideControls = false;
        }
        int selectedCameraId;
        // selectedCameraId is checked before branevelId, so a bundle missing both reports
        // selectedCameraId.
        if (bundle.containsKey("selectedCameraId")) {
            selectedCameraId = bundle.getInt("selectedCameraId");
        } else {
            throw new IllegalArgumentException("Required argument \"selectedCameraId\" is missing and does not have an android:defaultValue");
        }
        int branevelId;
        if (bundle.containsKey("branevelId")) {
            branevelId = bundle.getInt("branevelId");
        } else {
            throw new IllegalArgumentException("Required argument \"branevelId\" is missing and does not have an android:defaultValue");
        }
        return new CamerasPagerArgs(hideControls, selectedCameraId, branevelId);
    }

    @Override
    public final String toString() {
        return "CamerasPagerFragmentArgs(selectedCameraId=" + this.selectedCameraId + ", branevelId=" + this.branevelId + ", hideControls=" + this.hideControls + ')';
    }

    /**
     * The three fields are compared in turn, and the first difference returns false.
     */
    @Override
    public final boolean equals(Object from) {
        if (this == from) {
            return true;
        }
        if (!(from instanceof CamerasPagerArgs)) {
            return false;
        }
        CamerasPagerArgs cameraPagerFragmentArgs = (CamerasPagerArgs) from;
        if (this.selectedCameraId != cameraPagerFragmentArgs.selectedCameraId) {
            return false;
        }
        if (this.branevelId != cameraPagerFragmentArgs.branevelId) {
            return false;
        }
        return this.hideControls == cameraPagerFragmentArgs.hideControls;
    }

    @Override
    public final int hashCode() {
        int i = this.selectedCameraId;
        int result = this.branevelId;
        // For example, selectedCameraId 2, branevelId 5 and hideControls true give (2*31+5)*31+1 =
        // 2078.
        int hashCode = ((i * 31) + result) * 31;
        boolean z = this.hideControls;
        int hashCode3 = z ? 1 : 0;
        return hashCode + hashCode3;
    }
}
