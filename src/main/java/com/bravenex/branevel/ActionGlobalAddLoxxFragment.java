/*
 * Navigation directions for the global add action, carrying one boolean that getArguments writes
 * under the "wizard" key. equals and hashCode depend only on that flag, so two instances with the
 * same flag compare equal and hash alike.
 */
package com.bravenex.branevel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionGlobalAddLoxxFragment implements NavDirections {

    public final boolean wizard;


    public ActionGlobalAddLoxxFragment(boolean wizard) {
        this.wizard = wizard;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("wizard", this.wizard);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_addLoxxFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionGlobalAddLoxxFragment) && this.wizard == ((ActionGlobalAddLoxxFragment) obj).wizard;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean wizard = this.wizard;
        // Both paths give 1 for true and 0 for false, which keeps hashCode consistent with equals
        // on the flag.
        if (wizard) {
            return 1;
        }
        return wizard ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionGlobalAddLoxxFragment(wizard=" + this.wizard + ")";
    }
}
