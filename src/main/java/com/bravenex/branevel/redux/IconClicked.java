/*
 * An action that carries a non-null item of any type and a wall-reader flag, with equality,
 * hashing and toString over both.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class IconClicked extends RetrieveAction {
    public final Object item;
    public final boolean isWallReader;

    public IconClicked(Object item, boolean isWallReader) {

        // hashCode calls item.hashCode without a null check, so rejecting null here keeps hashing
        // from failing.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.isWallReader = isWallReader;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IconClicked)) return false;
        IconClicked that = (IconClicked) o;
        if (!Intrinsics.areEqual(this.item, that.item)) return false;
        if (this.isWallReader != that.isWallReader) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.item.hashCode();
        // Example: an item hash of 10 with isWallReader true gives 10*31+1 = 311.
        return result * 31 + (this.isWallReader ? 1 : 0);
    }

    @Override
    public String toString() {
        return "IconClicked(item=" + this.item + ", isWallReader=" + this.isWallReader + ")";
    }

}
