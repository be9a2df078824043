package com.google.gson.internal;

/** Minified name of Gson's ObjectConstructor as merged code implements it: n is construct. */
public interface j_2 {
    Object n();
}
