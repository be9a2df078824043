package com.bumptech.glide.manager;

/** Minified name of a Glide manager listener interface that merged classes implement; the code calls nothing on it. */
public interface o_2 {
}
