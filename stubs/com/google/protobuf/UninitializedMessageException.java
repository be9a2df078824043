package com.google.protobuf;

/** Stand-in for protobuf's exception for a message missing required fields (protobuf is not on the class path). */
public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
