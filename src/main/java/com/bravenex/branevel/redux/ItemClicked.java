/*
 * Retrieve action recording a clicked item, which may be any non-null object, and whether that
 * item is a wall reader. equals compares the item with equals and then the flag, and hashCode
 * combines both values.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClicked extends RetrieveAction {
    public final Object item;
    public final boolean isWallReader;

    public ItemClicked(Object item, boolean isWallReader) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.isWallReader = isWallReader;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemClicked)) {
            return false;
        } else {
            ItemClicked that = (ItemClicked)other;
            if (!Intrinsics.areEqual(this.item, that.item)) {
                return false;
            } else {
                return this.isWallReader == that.isWallReader;
            }
        }
    }

    @Override
    public int hashCode() {
        int itemHash = this.item.hashCode();
        boolean wallReader = this.isWallReader;
        byte wallReaderHash;
        if (wallReader) {
            wallReaderHash = 1;
        } else {
            wallReaderHash = 0;
        }

        // Example: an item hash of 10 with isWallReader true gives 10*31+1 = 311, and with false
        // gives 310, so for the same item the flag always changes the hash.
        return itemHash * 31 + wallReaderHash;
    }

    @Override
    public String toString() {
        return "ItemClicked(item=" + this.item + ", isWallReader=" + this.isWallReader + ')';
    }
}
