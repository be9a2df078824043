/*
 * Parcelable.Creator that picks its product by kind: 0 rebuilds a LoxxLock, reading fields in the
 * order LoxxLock.writeToParcel writes them, and any other value hands the parcel to a
 * ParcelDataReader. createFromParcel and newArray switch on the same kind, so both must agree for
 * each kind.
 */
package app.vallelio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import timepicker.ParcelDataReader;

import org.threeten.bp.Instant;

public final class ParcelCreator implements Parcelable.Creator {
   public final int kind;

   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   public final Object createFromParcel(Parcel parcel) {
      switch(kind) {
         case 0:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LoxxLock(parcel.readInt(), parcel.readString(), (Instant)parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0);
         default:
            return new ParcelDataReader(parcel);
      }
   }

   public final Object[] newArray(int size) {
      switch(kind) {
         case 0:
            return (LoxxLock[])(new LoxxLock[size]);
         default:
            return (ParcelDataReader[])(new ParcelDataReader[size]);
      }
   }
}
