/*
 * Hotkey value that pairs a fixed integer identifier with a name that starts as null and may be
 * assigned later; equality, hashing and the text form all use both fields.
 */
package app.vallelio.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A hotkey.
 *
 * @param identifier Hotkey identifier.
 * @param name Hotkey name.
 */
public final class LoxxHotkey {
   
   /**
    * Not final, yet part of equals and hashCode, so changing it after the hotkey is put in a hash
    * set or used as a map key leaves the hotkey filed under its old hash.
    */
   public String name;
   
   public final int identifier;

   public LoxxHotkey(int identifier) {
      this.identifier = identifier;
      this.name = null;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoxxHotkey)) {
         return false;
      } else {
         LoxxHotkey hotkey = (LoxxHotkey)other;
         if (this.identifier != hotkey.identifier) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, hotkey.name);
         }
      }
   }

   public final int hashCode() {
      int identifier = this.identifier;
      String name = this.name;
      int nameHash;
      if (name == null) {
         nameHash = 0;
      } else {
         nameHash = name.hashCode();
      }

      // For example, identifier 3 with a null name hashes to 3 * 31 + 0 = 93.
      return identifier * 31 + nameHash;
   }

   public final String toString() {
      int identifier = this.identifier;
      String name = this.name;
      StringBuilder builder = new StringBuilder("LoxxHotkey(identifier=");
      builder.append(identifier);
      builder.append(", name=");
      builder.append(name);
      builder.append(")");
      return builder.toString();
   }
}
