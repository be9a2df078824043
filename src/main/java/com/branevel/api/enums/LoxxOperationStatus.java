/*
 * Operation outcomes with integer codes; LoxxOperation matches gw_status against these codes and
 * falls back to Undefined.
 */
package com.branevel.api.enums;

public enum LoxxOperationStatus {
    Undefined(-3),
    Failed(-2),
    Canceled(-1),
    OK(0),
    NoCookie(1),
    MalformedURL(2),
    ConnectionRefused(3),
    Error401(4),
    Error404(5),
    ErrorOther(6),
    ErrorInternal(7);

    public final int code;

    LoxxOperationStatus(int code) {
        this.code = code;
    }
}
