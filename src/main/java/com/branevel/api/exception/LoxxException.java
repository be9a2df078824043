package com.branevel.api.exception;

public final class LoxxException extends BaseLoxxException {

    /**
     * Passes only nulls, so status, nabtoStatus and errorMessage are always null.
     */
    protected LoxxException() {
        super(null, null, null);
    }

    @Override
    public final String toString() {
        return "LoxxException(status=" + status + ", nabtoStatus=" + nabtoStatus + ", errorMessage=" + errorMessage + ")";
    }
}
