package com.nabto.api;

/** Stand-in for the Nabto client's call status (the central's client is not served). */
public enum NabtoStatus {
    OK
}
