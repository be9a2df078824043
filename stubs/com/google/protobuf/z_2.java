package com.google.protobuf;

/** Minified name of protobuf's GeneratedMessageLite, a stand-in (protobuf is not on the class path): i tells whether all required fields are set. */
public abstract class z_2 extends b_2 {
    public abstract boolean i();
}
