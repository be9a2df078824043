/*
 * Shared Callable whose call returns null; reading the static MobileVisionBase.y there makes the
 * JVM initialise MobileVisionBase if that has not happened yet.
 */
package vision.image;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import n4.j_2;

public final class MobileVisionInit implements Callable {
   public static final MobileVisionInit INSTANCE = new MobileVisionInit();

   @Override
   public final Object call() {
      // Only reads the logger of MobileVisionBase.
      j_2 logger = MobileVisionBase.y;
      return null;
   }
}
