/*
 * A LockAction carrying a list of image records. Equality and the hash follow the list's contents,
 * while toString reports only the count.
 */
package com.bravenex.branevel.redux;

import java.util.List;

import com.bravenex.branevel.database.entity.ImageRecordEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesLoaded extends LockAction {
    public final List<ImageRecordEntity> imageRecords;

    public ImagesLoaded(List<ImageRecordEntity> imageRecords) {
        super();
        Intrinsics.checkNotNullParameter(imageRecords, "imageRecords");
        this.imageRecords = imageRecords;
    }

    @Override
    public final String toString() {
        // Prints only the size, e.g. "ImagesLoaded 3" for three records, whatever the records
        // contain.
        return "ImagesLoaded " + imageRecords.size();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImagesLoaded)) {
            return false;
        }
        ImagesLoaded other = (ImagesLoaded) o;
        // List equality compares elements in order, so the same records in a different order do
        // not match.
        return Intrinsics.areEqual(imageRecords, other.imageRecords);
    }

    @Override
    public final int hashCode() {
        return imageRecords.hashCode();
    }
}
