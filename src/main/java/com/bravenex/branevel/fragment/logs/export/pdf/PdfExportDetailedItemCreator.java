/*
 * Parcelable creator that rebuilds a PdfExportDetailedItem from a parcel and makes typed arrays of
 * it, for the CREATOR field that Android looks up.
 */
package com.bravenex.branevel.fragment.logs.export.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PdfExportDetailedItemCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new PdfExportDetailedItem(parcel);
   }

   public final Object[] newArray(int i) {
      return new PdfExportDetailedItem[i];
   }
}
