/*
 * Immutable ConnectionAction carrying one CentralWithUser. Equality, hash and string form all
 * derive from that single value, so two instances holding equal centrals are equal.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.branevel.database.entity.CentralWithUser;

public final class ButtonClicked extends ConnectionAction {

    public final CentralWithUser central;
    public ButtonClicked(final CentralWithUser central) {
        // A null central is rejected here with an exception, which is why hashCode can call
        // central.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(central, "central");
        this.central = central;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ButtonClicked)) return false;
        ButtonClicked that = (ButtonClicked) o;
        if (!Intrinsics.areEqual(central, that.central)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return central.hashCode();
    }

    @Override
    public final String toString() {
        return "ButtonClicked(central=" + central + ")";
    }
}
