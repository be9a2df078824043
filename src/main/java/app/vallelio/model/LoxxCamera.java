/*
 * Immutable parcelable record of one camera's settings: an identifier, a lock identifier, a title,
 * login credentials, an internal and an external address, and an HTTP and an RTSP port for each
 * address. Every field is final and set once by the constructor. equals and hashCode cover all
 * eleven fields, so equal objects hash alike, and writeToParcel flattens them in a fixed order
 * that the CREATOR must read back in the same order.
 */
package app.vallelio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode.ma_2;

import app.color.StringHelpers;

public final class LoxxCamera implements Parcelable {
   /**
    * Parcelable requires a public static CREATOR; this one is built from ma_2 with the argument
    * 29, and it has to read the eleven values in exactly the order writeToParcel writes them.
    */
   public static final Creator CREATOR = new ma_2(29);
   public final int identifier;
   public final int lockIdentifier;
   public final String title;
   public final String username;
   public final String password;
   /**
    * The string fields may be null: equals and hashCode handle null for each of them, and
    * writeString accepts null.
    */
   public final String internalAddress;
   public final String externalAddress;
   public final int internalHttpPort;
   public final int externalHttpPort;
   public final int internalRtspPort;
   public final int externalRtspPort;

   /**
    * Stores the arguments as given with no checks, so any address or credential text and any port
    * value, including zero or a negative number, is kept unchanged.
    */
   public LoxxCamera(int identifier, int lockIdentifier, String title, String username, String password, String internalAddress, String externalAddress, int internalHttpPort, int externalHttpPort, int internalRtspPort, int externalRtspPort) {
      this.identifier = identifier;
      this.lockIdentifier = lockIdentifier;
      this.title = title;
      this.username = username;
      this.password = password;
      this.internalAddress = internalAddress;
      this.externalAddress = externalAddress;
      this.internalHttpPort = internalHttpPort;
      this.externalHttpPort = externalHttpPort;
      this.internalRtspPort = internalRtspPort;
      this.externalRtspPort = externalRtspPort;
   }

   /**
    * Returns 0 because the parcel holds only ints and strings and no file descriptors.
    */
   public final int describeContents() {
      return 0;
   }

   /**
    * Compares ints with != and strings with Intrinsics.areEqual, which treats two nulls as equal,
    * and stops at the first field that differs.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoxxCamera)) {
         return false;
      } else {
         LoxxCamera camera = (LoxxCamera)other;
         if (this.identifier != camera.identifier) {
            return false;
         } else if (this.lockIdentifier != camera.lockIdentifier) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, camera.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, camera.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, camera.password)) {
            return false;
         } else if (!Intrinsics.areEqual(this.internalAddress, camera.internalAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.externalAddress, camera.externalAddress)) {
            return false;
         } else if (this.internalHttpPort != camera.internalHttpPort) {
            return false;
         } else if (this.externalHttpPort != camera.externalHttpPort) {
            return false;
         } else if (this.internalRtspPort != camera.internalRtspPort) {
            return false;
         } else {
            return this.externalRtspPort == camera.externalRtspPort;
         }
      }
   }

   public final int hashCode() {
      // Uses the usual 31-based polynomial over the fields in declaration order; for example,
      // identifier 1 and lockIdentifier 2 give (1 * 31 + 2) * 31 = 1023 before title is added.
      // Null strings add 0, and int overflow simply wraps.
      int result = (this.identifier * 31 + this.lockIdentifier) * 31;
      String title = this.title;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      String username = this.username;
      result = (result + (username == null ? 0 : username.hashCode())) * 31;
      String password = this.password;
      result = (result + (password == null ? 0 : password.hashCode())) * 31;
      String internalAddress = this.internalAddress;
      result = (result + (internalAddress == null ? 0 : internalAddress.hashCode())) * 31;
      String externalAddress = this.externalAddress;
      // externalAddress is added here without the trailing * 31; the return statement supplies
      // that multiplication before adding the four ports.
      result = result + (externalAddress == null ? 0 : externalAddress.hashCode());
      return (((result * 31 + this.internalHttpPort) * 31 + this.externalHttpPort) * 31 + this.internalRtspPort) * 31 + this.externalRtspPort;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("LoxxCamera(identifier=");
      builder.append(this.identifier);
      builder.append(", lockIdentifier=");
      builder.append(this.lockIdentifier);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", username=");
      builder.append(this.username);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(", internalAddress=");
      builder.append(this.internalAddress);
      builder.append(", externalAddress=");
      builder.append(this.externalAddress);
      builder.append(", internalHttpPort=");
      builder.append(this.internalHttpPort);
      builder.append(", externalHttpPort=");
      builder.append(this.externalHttpPort);
      builder.append(", internalRtspPort=");
      builder.append(this.internalRtspPort);
      builder.append(", externalRtspPort=");
      return StringHelpers.appendAndBuild(builder, this.externalRtspPort, ")");
   }

   /**
    * Writes identifier, lockIdentifier, the five strings and then the four ports; reordering or
    * adding a field needs the same change on the reading side, or the values come back shifted.
    */
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.identifier);
      out.writeInt(this.lockIdentifier);
      out.writeString(this.title);
      out.writeString(this.username);
      out.writeString(this.password);
      out.writeString(this.internalAddress);
      out.writeString(this.externalAddress);
      out.writeInt(this.internalHttpPort);
      out.writeInt(this.externalHttpPort);
      out.writeInt(this.internalRtspPort);
      out.writeInt(this.externalRtspPort);
   }
}
