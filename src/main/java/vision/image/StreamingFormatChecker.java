/*
 * Records the arrival times of frames whose e field is -1 in a sliding window of the last five,
 * and logs a warning when the window spans under five seconds. frameTimes and lastWarningTime
 * persist across checkFrame calls on one instance, so each checker keeps its own history.
 */
package vision.image;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_common.b8_2;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import n4.j_2;
import n8.a_2;

public final class StreamingFormatChecker {
   public static final j_2 logger = new j_2("StreamingFormatChecker");
   public final LinkedList frameTimes = new LinkedList();
   /**
    * -1 means no warning has been logged yet, so the first qualifying window warns at once.
    */
   public long lastWarningTime = -1L;

   // Warns when five bitmap frames arrive within five seconds, at most once every five seconds.
   public final void checkFrame(a_2 frame) {
      if (frame.e != -1) {
         return;
      }

      long now = SystemClock.elapsedRealtime();
      frameTimes.add(now);
      if (frameTimes.size() > 5) {
         frameTimes.removeFirst();
      }

      // Example: frames at 0, 1000, 2000, 3000 and 4000 ms give 4000 - 0 < 5000, so a warning is
      // logged at 4000. A frame at 5000 keeps the window under five seconds, but 5000 - 4000 is
      // less than the five-second gap, so it stays silent.
      if (frameTimes.size() == 5) {
         Long oldest = (Long)frameTimes.peekFirst();
         b8_2.k(oldest);
         if (now - oldest < 5000L) {
            long lastWarning = this.lastWarningTime;
            if (lastWarning == -1L || now - lastWarning >= TimeUnit.SECONDS.toMillis(5L)) {
               this.lastWarningTime = now;
               j_2 log = logger;
               // Level 5 is Log.WARN. The check uses logger's a as its tag while Log.w uses the
               // literal tag, and logger's b is prepended to the message when it is not null.
               if (Log.isLoggable(log.a, 5)) {
                  String prefix = log.b;
                  Log.w("StreamingFormatChecker",
                        prefix != null
                        ? prefix.concat("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.")
                        : "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
               }
            }

         }
      }
   }
}
