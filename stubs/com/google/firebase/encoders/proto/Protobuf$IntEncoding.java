package com.google.firebase.encoders.proto;

/**
 * Stand-in for Firebase's protobuf int encodings (Firebase is not served here), under the binary
 * name R8-merged project code (app.schema.RoomSchemaHelper) uses.
 */
public enum Protobuf$IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
