package com.bumptech.glide.load.data;

/** Minified name of Glide's ByteArrayLoader.Converter as merged code implements it: b getDataClass, l convert. */
public interface g_2 {
    Class b();

    Object l(byte[] bytes);
}
