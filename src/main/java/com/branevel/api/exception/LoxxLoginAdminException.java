/*
 * Login failure with a fixed message, built from the two statuses only, so every instance reports
 * the same text.
 */
package com.branevel.api.exception;

import com.nabto.api.NabtoStatus;
import com.branevel.api.enums.LoxxOperationStatus;

public final class LoxxLoginAdminException extends BaseLoxxException {
    public LoxxLoginAdminException(LoxxOperationStatus status, NabtoStatus nabtoStatus) {
        super(status, nabtoStatus, "Admin cannot login as regular user");
    }
}
