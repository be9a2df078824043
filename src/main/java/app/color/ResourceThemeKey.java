package app.color;

import android.content.res.Resources;

import androidx.core.util.ObjectsCompat;

/**
 * Two keys are equal when their Resources are equal and ObjectsCompat.equals accepts the themes. hashCode uses
 * the same two fields, so change both together. A null resources makes equals throw.
 */
public final class ResourceThemeKey {
   public final Resources resources;
   public final Resources.Theme theme;

   public ResourceThemeKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && ResourceThemeKey.class == obj.getClass()) {
         ResourceThemeKey that = (ResourceThemeKey)obj;
         return !this.resources.equals(that.resources) ? false : ObjectsCompat.equals(this.theme, that.theme);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return ObjectsCompat.hash(this.resources, this.theme);
   }
}
