package com.google.mlkit.common;

/**
 * Stand-in for ML Kit's MlKitException (ML Kit is not served here): a detection failed.
 */
public class MlKitException extends Exception {

    public MlKitException(String message) {
        super(message);
    }
}
