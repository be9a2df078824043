package com.nabto.api;

/** Stand-in for the Nabto client's call status (the central's client is not served). */
public enum NabtoStatus {
    OK,
    /** The call reached no device, or the device refused it (see the error event in the answer). */
    FAILED,
    /** The session passed is null or closed. */
    INVALID_SESSION
}
