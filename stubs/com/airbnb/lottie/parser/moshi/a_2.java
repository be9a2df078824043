package com.airbnb.lottie.parser.moshi;

/** Minified name of Lottie's JsonReader as merged code passes it; holds the real reader. */
public final class a_2 {
    public final JsonReader reader;

    public a_2(JsonReader reader) {
        this.reader = reader;
    }
}
