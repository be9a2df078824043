package com.bravenex.ipcamapi.cameras.liteon;

import b5.j_2;

import com.google.gson.TypeAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AbstractDateTypeAdapter extends TypeAdapter {

    @Override
    public final Object b(b8.a_2 jsonReader) {
        j_2.m(jsonReader, "jsonReader");
        try {
            SimpleDateFormat simpleDateFormat = createDateFormat();
            return simpleDateFormat.parse(jsonReader.f0());
        } catch (Exception e) {
            // Values that cannot be parsed are read as null
            yd.b_2.a.getClass();
            yd.a_2.c();
            return null;
        }
    }

    @Override
    public final void c(b8.b_2 out, Object value) {
        Date date = (Date) value;
        j_2.m(out, "out");
        j_2.m(date, "value");
        SimpleDateFormat simpleDateFormat = createDateFormat();
        out.T(simpleDateFormat.format(date));
    }

    public abstract SimpleDateFormat createDateFormat();
}
