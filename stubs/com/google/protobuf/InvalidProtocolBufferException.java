package com.google.protobuf;

import java.io.IOException;

/** Stand-in for protobuf's exception for malformed message bytes (protobuf is not on the class path). */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
