/*
 * Concrete unchecked Loxx failure that passes its three values unchanged to the base and lists
 * them in toString.
 */
package com.branevel.api.exception;

import com.nabto.api.NabtoStatus;
import com.branevel.api.enums.LoxxOperationStatus;

public final class LoxxException extends BaseLoxxException {

    /**
     * Any of the three may be null.
     */
    public LoxxException(LoxxOperationStatus status, NabtoStatus nabtoStatus, String errorMessage) {
        super(status, nabtoStatus, errorMessage);
    }

    @Override
    public final String toString() {
        // String concatenation prints any null field as the text null.
        return "LoxxException(status=" + status + ", nabtoStatus=" + nabtoStatus + ", errorMessage=" + errorMessage + ")";
    }
}
