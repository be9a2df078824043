package com.google.firebase.abt;

/** Stand-in for Firebase A/B testing's exception (not served). */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
