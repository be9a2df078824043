/*
 * A Gson type adapter that reads JSON strings into Date objects and writes them back, using
 * whatever date format a subclass returns from createDateFormat.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AbstractDateTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        try {
            // A new format is built on every read and write, so no format object is shared between
            // calls or threads.
            SimpleDateFormat simpleDateFormat = createDateFormat();
            // Any exception here, whether from a token that is not a string or from text the
            // format rejects, makes read return null.
            return simpleDateFormat.parse(jsonReader.nextString());
        } catch (Exception e) {
            // Values that cannot be parsed are read as null
            yd.b_2.a.getClass();
            yd.a_2.c();
            return null;
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // The value is cast to Date before the null check, so a value of another type fails with
        // ClassCastException and a null value fails the check below.
        Date date = (Date) value;
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(date, "value");
        SimpleDateFormat simpleDateFormat = createDateFormat();
        out.value(simpleDateFormat.format(date));
    }

    public abstract SimpleDateFormat createDateFormat();
}
