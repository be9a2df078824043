/*
 * Unchecked tunnel failure that keeps a numeric code next to the message passed to
 * RuntimeException.
 */
package com.branevel.api.exception;

public final class TunnelException extends RuntimeException {
    public final long code;

    public TunnelException(long code, String message) {
        super(message);
        this.code = code;
    }
}
