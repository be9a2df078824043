/*
 * Holds the navigation arguments of the force-unset/delete-tag screen: a config enum and a
 * CentralWithUser. fromBundle reads both from a Bundle and throws unless each key is present, its
 * type is Parcelable or Serializable, and its value is non-null. The constructor itself does no
 * checks. equals, hashCode and toString give value semantics over the two fields.
 */
package com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig;

import java.io.Serializable;

public final class ForceUnsetDeleteTagFragmentArgs implements NavArgs {

    public final ForceUnsetDeleteTagConfig config;
    public final CentralWithUser centralWithUser;

    public ForceUnsetDeleteTagFragmentArgs(ForceUnsetDeleteTagConfig config, CentralWithUser centralWithUser) {
        this.config = config;
        this.centralWithUser = centralWithUser;
    }

    public static final ForceUnsetDeleteTagFragmentArgs fromBundle(Bundle bundle) {
        ForceUnsetDeleteTagConfig forceUnsetDeleteTagConfig;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Without the app's class loader the Bundle may fail to unparcel app classes such as
        // CentralWithUser.
        bundle.setClassLoader(ForceUnsetDeleteTagFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("config")) {
            throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared class, not the stored value; an enum is Serializable, so the config
        // check always passes.
        if (!Parcelable.class.isAssignableFrom(ForceUnsetDeleteTagConfig.class) && !Serializable.class.isAssignableFrom(ForceUnsetDeleteTagConfig.class)) {
            throw new UnsupportedOperationException(ForceUnsetDeleteTagConfig.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns null both for a key mapped to null and for an absent key, so the
        // containsKey check above is what tells a missing argument from a null one.
        forceUnsetDeleteTagConfig = (ForceUnsetDeleteTagConfig) bundle.get("config");
        if (forceUnsetDeleteTagConfig == null) {
            throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("centralWithUser")) {
            throw new IllegalArgumentException("Required argument \"centralWithUser\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CentralWithUser.class) && !Serializable.class.isAssignableFrom(CentralWithUser.class)) {
            throw new UnsupportedOperationException(CentralWithUser.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        CentralWithUser centralWithUser = (CentralWithUser) bundle.get("centralWithUser");
        if (centralWithUser != null) {
            return new ForceUnsetDeleteTagFragmentArgs(forceUnsetDeleteTagConfig, centralWithUser);
        }
        throw new IllegalArgumentException("Argument \"centralWithUser\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceUnsetDeleteTagFragmentArgs)) {
            return false;
        }
        ForceUnsetDeleteTagFragmentArgs forceUnsetDeleteTagFragmentArgs = (ForceUnsetDeleteTagFragmentArgs) obj;
        // Enum constants are singletons, so identity comparison is enough for config;
        // centralWithUser is compared null-safely with equals.
        return this.config == forceUnsetDeleteTagFragmentArgs.config && Intrinsics.areEqual(this.centralWithUser, forceUnsetDeleteTagFragmentArgs.centralWithUser);
    }

    public final int hashCode() {
        // Computes 31 * config.hashCode() + centralWithUser.hashCode(). Enum hashCode is
        // identity-based, so the result can differ between runs.
        return this.centralWithUser.hashCode() + (this.config.hashCode() * 31);
    }

    public final String toString() {
        return "ForceUnsetDeleteTagFragmentArgs(config=" + this.config + ", centralWithUser=" + this.centralWithUser + ")";
    }
}
