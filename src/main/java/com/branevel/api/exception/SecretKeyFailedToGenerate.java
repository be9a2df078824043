/*
 * Unchecked failure to set a generated key, keeping the numeric code so callers can ask whether to
 * retry.
 */
package com.branevel.api.exception;

public final class SecretKeyFailedToGenerate extends RuntimeException {
    public final long code;

    public SecretKeyFailedToGenerate(long code) {
        super("Failed to set generated connection psk key");
        this.code = code;
    }

    /**
     * Only the two listed codes count as recoverable; every other code returns false.
     */
    public final boolean isRecoverable() {
        return code == 1000029L || code == 1000034L;
    }
}
