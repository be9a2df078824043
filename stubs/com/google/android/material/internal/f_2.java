package com.google.android.material.internal;

/** Minified name of a Material internal listener interface that merged classes implement; the code calls nothing on it. */
public interface f_2 {
}
