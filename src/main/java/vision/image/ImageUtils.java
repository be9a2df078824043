/*
 * Eagerly built singleton; loading the class also constructs an n4.j_2 with "MLKitImageUtils" and
 * discards it.
 */
package vision.image;

import n4.j_2;

public final class ImageUtils {
   public static final ImageUtils INSTANCE;

   static {
      new j_2("MLKitImageUtils");
      ImageUtils instance = new ImageUtils();
      INSTANCE = instance;
   }
}
