/*
 * Immutable user value that holds a nullable name and a required logsPermission of type
 * LoxxRights; equals and hashCode both use the two fields, so equal users hash alike.
 */
package app.vallelio.model;

import kotlin.jvm.internal.Intrinsics;

import com.branevel.api.enums.LoxxRights;

/**
 * A user.
 *
 * @param name User name.
 * @param logsPermission User permission for logs.
 */
public final class LoxxUser {
   public final String name;
   public final LoxxRights logsPermission;

   public LoxxUser(String name, LoxxRights logsPermission) {
      // Only logsPermission is checked for null, which lets hashCode call its hashCode without a
      // guard while name needs one.
      Intrinsics.checkNotNullParameter(logsPermission, "logsPermission");
      this.name = name;
      this.logsPermission = logsPermission;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoxxUser)) {
         return false;
      } else {
         LoxxUser user = (LoxxUser)other;
         if (!Intrinsics.areEqual(this.name, user.name)) {
            return false;
         } else {
            // logsPermission is compared by reference with ==, not with equals.
            return this.logsPermission == user.logsPermission;
         }
      }
   }

   public final int hashCode() {
      // A null name hashes as 0. The
      // hash is name.hashCode() * 31 + logsPermission.hashCode().
      int nameHash = (this.name == null ? 0 : this.name.hashCode()) * 31;
      return this.logsPermission.hashCode() + nameHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("LoxxUser(name=");
      builder.append(this.name);
      builder.append(", logsPermission=");
      builder.append(this.logsPermission);
      builder.append(")");
      return builder.toString();
   }
}
