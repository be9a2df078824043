package com.bravenex.ipcamapi.exception;

/**
 * Unchecked and carries no message or cause; only the type signals the condition.
 */
public final class TraitNotSupportedException extends RuntimeException {
}
