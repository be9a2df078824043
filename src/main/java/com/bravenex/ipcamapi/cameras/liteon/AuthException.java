/*
 * Checked exception with private reason and throwable fields.
 */
package com.bravenex.ipcamapi.cameras.liteon;

public final class AuthException extends Exception {
    private String reason;
    private Throwable throwable;
}
