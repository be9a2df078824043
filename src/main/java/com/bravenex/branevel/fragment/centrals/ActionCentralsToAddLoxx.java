/*
 * Navigation directions for the action with id action_centralsFragment_to_addLoxx, carrying a
 * single wizard flag; equality and hashing depend only on that flag.
 */
package com.bravenex.branevel.fragment.centrals;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bravenex.branevel.R;

public final class ActionCentralsToAddLoxx implements NavDirections {
    public final boolean wizard;

    public ActionCentralsToAddLoxx(boolean wizard) {
        this.wizard = wizard;
    }

    @Override
    public final int getActionId() {
        return R.id.action_centralsFragment_to_addLoxx;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, holding just the flag under the key wizard.
        Bundle bundle = new Bundle();
        bundle.putBoolean("wizard", this.wizard);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCentralsToAddLoxx)) {
            return false;
        }
        ActionCentralsToAddLoxx actionCentralsToAddLoxx = (ActionCentralsToAddLoxx) obj;
        return this.wizard == actionCentralsToAddLoxx.wizard;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal objects always share a hash.
        int iValue = this.wizard ? 1 : 0;
        return iValue;
    }

    @Override
    public final String toString() {
        return "ActionCentralsFragmentToAddLoxx(wizard=" + this.wizard + ")";
    }
}
