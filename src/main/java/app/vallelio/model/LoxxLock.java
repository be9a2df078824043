/*
 * Immutable parcelable lock record: an identifier, a non-null title, an optional openUntil instant
 * and two flags. withOpenUntil derives a copy that differs only in openUntil. The CREATOR, a
 * ParcelCreator of kind 0, rebuilds a lock from the values writeToParcel emits, reading them in
 * the same order.
 */
package app.vallelio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.color.StringHelpers;

import org.threeten.bp.Instant;


/**
 * A lock.
 *
 * @param identifier Lock identifier.
 * @param title Lock title.
 * @param alwaysEnabled If the lock is always enabled.
 * @param isWallReader If the lock is a wall reader.
 */
public final class LoxxLock implements Parcelable {
   /**
    * Kind 0 makes ParcelCreator read an int, a string, a serializable and two ints, which matches
    * writeToParcel field for field.
    */
   public static final Creator CREATOR = new ParcelCreator(0);
   public final int identifier;
   public final boolean alwaysEnabled;
   public final boolean isWallReader;
   public final Instant openUntil;
   public final String title;

   /**
    * title goes through checkNotNullParameter, which throws on null; openUntil may be null, and
    * equals, hashCode and toString all accept that.
    */
   public LoxxLock(int identifier, String title, Instant openUntil, boolean alwaysEnabled, boolean isWallReader) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.identifier = identifier;
      this.title = title;
      this.openUntil = openUntil;
      this.alwaysEnabled = alwaysEnabled;
      this.isWallReader = isWallReader;
   }

   /**
    * Builds a new lock instead of changing this one, because every field is final; the lock passed
    * in is left unchanged, and openUntil may be null.
    */
   public static LoxxLock withOpenUntil(LoxxLock lock, Instant openUntil) {
      int identifier = lock.identifier;
      String title = lock.title;
      boolean alwaysEnabled = lock.alwaysEnabled;
      boolean isWallReader = lock.isWallReader;
      Intrinsics.checkNotNullParameter(title, "title");
      return new LoxxLock(identifier, title, openUntil, alwaysEnabled, isWallReader);
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoxxLock)) {
         return false;
      } else {
         LoxxLock lock = (LoxxLock)other;
         if (this.identifier != lock.identifier) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, lock.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.openUntil, lock.openUntil)) {
            return false;
         } else if (this.alwaysEnabled != lock.alwaysEnabled) {
            return false;
         } else {
            return this.isWallReader == lock.isWallReader;
         }
      }
   }

   public final int hashCode() {
      int result = this.identifier * 31;
      result = StringHelpers.hashScaled(this.title, result, 31);
      Instant openUntil = this.openUntil;
      result = (result + (openUntil == null ? 0 : openUntil.hashCode())) * 31;
      // Each boolean contributes 1 or 0; for example, with alwaysEnabled true and isWallReader
      // false, the last steps are (r + 1) * 31 + 0.
      result = (result + (this.alwaysEnabled ? 1 : 0)) * 31;
      return result + (this.isWallReader ? 1 : 0);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("LoxxLock(identifier=");
      builder.append(this.identifier);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", openUntil=");
      builder.append(this.openUntil);
      builder.append(", alwaysEnabled=");
      builder.append(this.alwaysEnabled);
      builder.append(", isWallReader=");
      return StringHelpers.appendAndBuild(builder, this.isWallReader, ")");
   }

   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.identifier);
      out.writeString(this.title);
      // The Instant goes out through writeSerializable, so the reader casts readSerializable back
      // to Instant; a null openUntil travels as null.
      out.writeSerializable(this.openUntil);
      // Flags are written as 1 or 0 and read back as != 0.
      out.writeInt(this.alwaysEnabled ? 1 : 0);
      out.writeInt(this.isWallReader ? 1 : 0);
   }
}
