/*
 * Login failure that adds a blocked time to the base status fields. toString lists all four
 * values.
 */
package com.branevel.api.exception;

import com.nabto.api.NabtoStatus;
import com.branevel.api.enums.LoxxOperationStatus;

import java.util.Date;

public final class LoxxLoginException extends BaseLoxxException {
    /**
     * Stored as given and not checked; LoxxOperation derives its own blocked value from BlockTime
     * seconds.
     */
    public final Date blocked;

    public LoxxLoginException(LoxxOperationStatus status, NabtoStatus nabtoStatus, String errorMessage, Date blocked) {
        super(status, nabtoStatus, errorMessage);
        this.blocked = blocked;
    }

    @Override
    public final String toString() {
        return "LoxxLoginException(status=" + status + ", nabtoStatus=" + nabtoStatus + ", errorMessage=" + errorMessage + ", blocked=" + blocked + ")";
    }
}
