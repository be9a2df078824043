/*
 * Navigation arguments for the add screen, carrying one required wizard flag. fromBundle rebuilds
 * them from a Bundle and rejects a bundle without the key. Equality, hashing and the text form all
 * depend only on wizard.
 */
package com.bravenex.branevel.fragment.add;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class AddLoxxFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean wizard;

    public AddLoxxFragmentArgs(boolean wizard) {
        this.wizard = wizard;
    }

    public static final AddLoxxFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AddLoxxFragmentArgs.class.getClassLoader());
        // A key that is present but holds a non-boolean value still passes this check;
        // Bundle.getBoolean then returns false.
        if (bundle.containsKey("wizard")) {
            return new AddLoxxFragmentArgs(bundle.getBoolean("wizard"));
        }
        // There is no default, so a missing key is an error rather than false.
        throw new IllegalArgumentException("Required argument \"wizard\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddLoxxFragmentArgs)) {
            return false;
        }
        if (this.wizard == ((AddLoxxFragmentArgs) obj).wizard) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which keeps hashCode consistent with equals on the
        // single field.
        return this.wizard ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "AddLoxxFragmentArgs(wizard=" + this.wizard + ")";
    }
}
