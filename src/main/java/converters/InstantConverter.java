package converters;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The database's time conversions: an Instant is stored as epoch milliseconds and a LocalDate as
 * ISO text (2024-01-31), the form SQLite's date() compares with.
 */
public final class InstantConverter {

    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE;

    public static Long fromInstant(Instant instant) {
        return instant == null ? null : Long.valueOf(instant.toEpochMilli());
    }

    public static Instant toInstant(Long millis) {
        return millis == null ? null : Instant.ofEpochMilli(millis.longValue());
    }
}
