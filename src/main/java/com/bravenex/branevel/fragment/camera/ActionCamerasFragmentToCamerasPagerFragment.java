/*
 * Navigation directions for moving from the cameras list to the camera pager. getActionId names
 * the navigation action, and getArguments packs the three fields into a Bundle keyed by field
 * name. Only selectedCameraId comes from the caller; branevelId is fixed at -1 and hideControls at
 * false. equals, hashCode and toString cover all three fields, so two instances for the same
 * camera compare equal.
 */
package com.bravenex.branevel.fragment.camera;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bravenex.branevel.R;

import text.StringFormats;

public final class ActionCamerasFragmentToCamerasPagerFragment implements NavDirections {
    public final int selectedCameraId;
    public final int branevelId;
    public final boolean hideControls;

    public ActionCamerasFragmentToCamerasPagerFragment(int selectedCameraId) {
        this.selectedCameraId = selectedCameraId;
        // This value is constant for every instance built here, so the destination always receives
        // -1 as branevelId.
        this.branevelId = -1;
        this.hideControls = false;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a fresh Bundle. The keys have to match the argument names declared for
        // the pager destination, or the values won't be found there.
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideControls", this.hideControls);
        bundle.putInt("selectedCameraId", this.selectedCameraId);
        bundle.putInt("branevelId", this.branevelId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_camerasFragment_to_camerasPagerFragment;
    }

    public final String toString() {
        int selectedId = this.selectedCameraId;
        int systemId = this.branevelId;
        boolean hide = this.hideControls;
        StringBuilder builder = new StringBuilder("ActionCamerasFragmentToCamerasPagerFragment(selectedCameraId=");
        builder.append(selectedId);
        builder.append(", branevelId=");
        builder.append(systemId);
        builder.append(", hideControls=");
        return StringFormats.appendAndBuild(builder, hide, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionCamerasFragmentToCamerasPagerFragment)) {
            return false;
        }
        ActionCamerasFragmentToCamerasPagerFragment that = (ActionCamerasFragmentToCamerasPagerFragment) other;
        if (this.selectedCameraId != that.selectedCameraId) {
            return false;
        }
        if (this.branevelId != that.branevelId) {
            return false;
        }
        if (this.hideControls != that.hideControls) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals field for field. Example: id 5, branevelId -1, hideControls false gives
        // (5*31 - 1)*31 + 0 = 4774.
        int result = ((this.selectedCameraId * 31) + this.branevelId) * 31;
        boolean hide = this.hideControls;
        return result + (hide ? 1 : 0);
    }
}
