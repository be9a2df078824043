/*
 * Navigation arguments for the administration screen, carrying one required CentralInfo.
 * fromBundle reads it from a Bundle. It fails fast with a described exception when the key is
 * absent, when the type cannot travel in a Bundle, or when the value is null.
 */
package com.bravenex.branevel.fragment.admin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.branevel.api.dto.CentralInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AdministrationFragmentArgs implements NavArgs {
    public final CentralInfo centralInfo;

    public AdministrationFragmentArgs(CentralInfo centralInfo) {
        this.centralInfo = centralInfo;
    }

    public static final AdministrationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle unmarshal the CentralInfo class when the
        // value is read.
        bundle.setClassLoader(AdministrationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("centralInfo")) {
            throw new IllegalArgumentException(
                    "Required argument \"centralInfo\" is missing and does not have an android:defaultValue");
        }
        // A type that is neither Parcelable nor Serializable is rejected with
        // UnsupportedOperationException before any value is read.
        if (!Parcelable.class.isAssignableFrom(CentralInfo.class)
                && !Serializable.class.isAssignableFrom(CentralInfo.class)) {
            throw new UnsupportedOperationException(CentralInfo.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        CentralInfo centralInfo = (CentralInfo) bundle.get("centralInfo");
        // A key that is present but holds null still fails, with IllegalArgumentException.
        if (centralInfo == null) {
            throw new IllegalArgumentException(
                    "Argument \"centralInfo\" is marked as non-null but was passed a null value.");
        }
        return new AdministrationFragmentArgs(centralInfo);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdministrationFragmentArgs)) {
            return false;
        }
        AdministrationFragmentArgs other = (AdministrationFragmentArgs) o;
        if (!Intrinsics.areEqual(centralInfo, other.centralInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fromBundle never builds an instance with a null centralInfo, which this call relies on.
        return centralInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "AdministrationFragmentArgs(centralInfo=" + centralInfo + ")";
    }
}
