/*
 * Setup action carrying a picked photo path. Unlike most actions here, the path may be null: the
 * constructor does no null check, hashCode maps null to 0 and equals uses the null-safe areEqual,
 * so two PhotoPicked(null) are equal and share hash 0.
 */
package com.bravenex.branevel.redux;

import app.color.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPicked extends SetupAction {
    public final String photoPath;

    public PhotoPicked(String photoPath) {
        this.photoPath = photoPath;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwo(new StringBuilder("PhotoPicked(photoPath="), this.photoPath, ")");
    }

    @Override
    public int hashCode() {
        return this.photoPath == null ? 0 : this.photoPath.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoPicked)) {
            return false;
        } else {
            PhotoPicked that = (PhotoPicked)other;
            return Intrinsics.areEqual(this.photoPath, that.photoPath);
        }
    }
}
