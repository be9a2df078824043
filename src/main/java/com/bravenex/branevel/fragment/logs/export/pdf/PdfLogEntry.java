/*
 * Immutable parcelable record of a timestamp, a description and a file name and file path;
 * writeToParcel flattens it into a Parcel so the CREATOR can rebuild it.
 */
package com.bravenex.branevel.fragment.logs.export.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class PdfLogEntry implements Parcelable {
    public static final Parcelable.Creator<PdfLogEntry> CREATOR = new PdfLogEntryCreator();
    public final long timestamp;
    public final String description;
    public final String fileName;
    public final String filePath;

    /**
     * Only description is null-checked; fileName and filePath may be null.
     */
    public PdfLogEntry(long timestamp, String description, String fileName, String filePath) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.timestamp = timestamp;
        this.description = description;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Fields are written in declaration order, and the creator has to read them back in this
        // same order.
        out.writeLong(timestamp);
        out.writeString(description);
        out.writeString(fileName);
        out.writeString(filePath);
    }
}
