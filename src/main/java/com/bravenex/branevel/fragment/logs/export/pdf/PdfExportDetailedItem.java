/*
 * Parcelable log entry for the PDF export that adds two optional strings after the PdfLogEntry
 * fields. Reading and writing must keep the same order: superclass fields first, then extraFirst,
 * then extraSecond.
 */
package com.bravenex.branevel.fragment.logs.export.pdf;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class PdfExportDetailedItem extends PdfLogEntry {

   public static final PdfExportDetailedItemCreator CREATOR = new PdfExportDetailedItemCreator();

   public final String extraFirst;

   public final String extraSecond;

   public PdfExportDetailedItem(Parcel parcel) {
      // The superclass part is read as a long and three strings; only a null second value is
      // replaced by an empty string.
      super(parcel.readLong(), orEmpty(parcel.readString()), parcel.readString(), parcel.readString());
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.extraFirst = parcel.readString();
      this.extraSecond = parcel.readString();
   }

   private static String orEmpty(String str) {
      return str == null ? "" : str;
   }

   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.extraFirst);
      parcel.writeString(this.extraSecond);
   }
}
