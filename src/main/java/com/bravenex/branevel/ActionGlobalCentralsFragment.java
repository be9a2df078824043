/*
 * Navigation directions for the global centrals action, carrying one CentralWithUser under the
 * "autoLoginTo" key. The constructor accepts null, hashCode maps a null value to 0, and equals
 * compares the values through NullChecks.areEqual.
 */
package com.bravenex.branevel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bravenex.branevel.database.entity.CentralWithUser;

import java.io.Serializable;

import checks.NullChecks;

public final class ActionGlobalCentralsFragment implements NavDirections {

    public final CentralWithUser autoLoginTo;


    public ActionGlobalCentralsFragment(CentralWithUser centralWithUser) {
        this.autoLoginTo = centralWithUser;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from the declared class, not the instance, so every call takes the
        // same path, and a null autoLoginTo is still put under the key. If CentralWithUser
        // implements neither interface, each call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CentralWithUser.class)) {
            bundle.putParcelable("autoLoginTo", this.autoLoginTo);
        } else if (Serializable.class.isAssignableFrom(CentralWithUser.class)) {
            // Casting through Object lets this compile even when the compiler cannot see a link
            // between the two types.
            bundle.putSerializable("autoLoginTo", (Serializable) (Object) this.autoLoginTo);
        } else {
            throw new UnsupportedOperationException(CentralWithUser.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_centralsFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionGlobalCentralsFragment) && NullChecks.areEqual(this.autoLoginTo, ((ActionGlobalCentralsFragment) obj).autoLoginTo);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CentralWithUser centralWithUser = this.autoLoginTo;
        return centralWithUser == null ? 0 : centralWithUser.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalCentralsFragment(autoLoginTo=" + this.autoLoginTo + ")";
    }
}
