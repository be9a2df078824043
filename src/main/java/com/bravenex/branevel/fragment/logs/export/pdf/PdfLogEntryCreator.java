package com.bravenex.branevel.fragment.logs.export.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcel creator of PdfLogEntry (the R8-merged creator the entry named serves many classes):
 * reads timestamp, description, fileName and filePath in the order writeToParcel writes them.
 */
public final class PdfLogEntryCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new PdfLogEntry(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   public final Object[] newArray(int i) {
      return new PdfLogEntry[i];
   }
}
