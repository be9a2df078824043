package app.vallelio.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * A log entry.
 *
 * @param type Log entry type.
 * @param title Event title.
 * @param timestamp Event timestamp.
 * @param source Identifier that caused this event
 * @param details Log entry details.
 */
public final class LoxxLogEntry implements Comparable {
   public String details;
   public String source;
   public Date timestamp;
   public String title;
   public String type;

   /**
    * Orders by timestamp alone, so entries in the same millisecond compare as 0. A null timestamp
    * on either side throws.
    */
   public final int compareTo(Object other) {
      LoxxLogEntry entry = (LoxxLogEntry)other;
      Intrinsics.checkNotNullParameter(entry, "other");
      Date otherTimestamp = entry.timestamp;
      Intrinsics.checkNotNull(otherTimestamp);
      long otherTime = otherTimestamp.getTime();
      Date timestamp = this.timestamp;
      Intrinsics.checkNotNull(timestamp);
      // Newest entries first.
      return Long.compare(otherTime, timestamp.getTime());
   }
}
