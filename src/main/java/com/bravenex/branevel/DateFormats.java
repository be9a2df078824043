/*
 * Date formatting holder whose timeFormatter builds an hour and minute formatter.
 */
package com.bravenex.branevel;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.format.DateTimeFormatter;

import checks.NullChecks;

public abstract class DateFormats {
    public static final int defaultValue;
    static {
        defaultValue = 0;
        new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).setTimeZone(TimeZone.getTimeZone("UTC"));
        new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()).setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static DateTimeFormatter timeFormatter() {
        // A new formatter is built on each call with the default locale read at that moment, so a
        // locale change applies to later calls. Pattern example: 09:05.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());
        NullChecks.checkNotNullValue(ofPattern, "ofPattern(\"HH:mm\", Locale.getDefault())");
        return ofPattern;
    }
}
