/*
 * Base action that holds the navigation directions to follow. Its equality, hash and text depend
 * only on those directions.
 */
package com.bravenex.branevel.redux;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction extends AppBaseAction {
    public final NavDirections navDirections;

    public NavigateAction(NavDirections navDirections) {
        super();
        // A null directions object fails here.
        Intrinsics.checkNotNullParameter(navDirections, "navDirections");
        this.navDirections = navDirections;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateAction)) {
            return false;
        }
        NavigateAction other = (NavigateAction) o;
        if (!Intrinsics.areEqual(navDirections, other.navDirections)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adding 0 leaves the directions hash times 31; a hash of 5 gives 155.
        return navDirections.hashCode() * 31 + 0;
    }

    @Override
    public final String toString() {
        // The extras part of the text is always null; the class holds no extras.
        return "Navigate(navDirections=" + navDirections + ", extras=null)";
    }
}
