package app.vallelio.model;

import b5.j_2;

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
      j_2.m(entry, "other");
      Date otherTimestamp = entry.timestamp;
      j_2.j(otherTimestamp);
      long otherTime = otherTimestamp.getTime();
      Date timestamp = this.timestamp;
      j_2.j(timestamp);
      // Newest entries first.
      return Long.compare(otherTime, timestamp.getTime());
   }
}
