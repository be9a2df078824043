package com.google.protobuf;

/** Minified name of protobuf's Parser, a stand-in (protobuf is not on the class path). */
public interface y0_2 {
}
