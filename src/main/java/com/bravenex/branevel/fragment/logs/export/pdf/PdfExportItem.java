/*
 * Parcelable log entry for the PDF export with one extra string after the PdfLogEntry fields;
 * writeToParcel writes the superclass part first and the extra last, which is the order
 * PdfExportItemCreator reads back.
 */
package com.bravenex.branevel.fragment.logs.export.pdf;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class PdfExportItem extends PdfLogEntry {

   public static final PdfExportItemCreator CREATOR = new PdfExportItemCreator();

   public final String extra;

   public PdfExportItem(long uid, String event, String username, String timestamp, String extra) {
      super(uid, event, username, timestamp);
      this.extra = extra;
   }

   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.extra);
   }
}
