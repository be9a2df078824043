/*
 * Rebuilds a PdfExportItem by reading a long and then four strings in turn, matched to the
 * constructor's uid, event, username, timestamp and extra.
 */
package com.bravenex.branevel.fragment.logs.export.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PdfExportItemCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      long uid = parcel.readLong();
      String event = parcel.readString();
      // Only the event falls back to an empty string when null; the other strings pass through
      // exactly as read.
      if (event == null) {
         event = "";
      }
      return new PdfExportItem(uid, event, parcel.readString(), parcel.readString(), parcel.readString());
   }

   public final Object[] newArray(int i) {
      return new PdfExportItem[i];
   }
}
