/*
 * Unchecked exception with no message, cause or fields of its own.
 */
package com.bravenex.ipcamapi.exception;

public final class ServerException extends RuntimeException {
}
