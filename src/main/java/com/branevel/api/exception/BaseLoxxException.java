/*
 * Abstract unchecked base for Loxx failures, carrying the operation status, the Nabto status and
 * an error message. The message is kept only in errorMessage and is not given to RuntimeException,
 * so getMessage returns null.
 */
package com.branevel.api.exception;

import com.nabto.api.NabtoStatus;
import com.branevel.api.enums.LoxxOperationStatus;

public abstract class BaseLoxxException extends RuntimeException {
    public final LoxxOperationStatus status;
    public final NabtoStatus nabtoStatus;
    public final String errorMessage;

    public BaseLoxxException(LoxxOperationStatus status, NabtoStatus nabtoStatus, String errorMessage) {
        this.status = status;
        this.nabtoStatus = nabtoStatus;
        this.errorMessage = errorMessage;
    }
}
