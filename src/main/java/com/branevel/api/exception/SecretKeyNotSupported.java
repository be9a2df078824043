/*
 * Unchecked exception with no fields or message; only its type signals the failure.
 */
package com.branevel.api.exception;

public final class SecretKeyNotSupported extends RuntimeException {
}
