/*
 * Login outcomes, each paired with a server code string that toString returns; NoError carries the
 * empty string.
 */
package com.branevel.api.enums;

public enum LoginStatus {
    NoError(""), // OK
    MissingFields("UNAUTH"),
    IpBlocked("LOGIN_IP_BLOCKED"),
    TooManyUsers("TOO_MANY_USERS"),
    AdminLoggedIn("UNAVAILABLE_BY_ADMIN"),
    AccountLoggedIn("ACCOUNT_LOGGED"),
    AccountBlocked("LOGIN_ACCOUNT_BLOCKED"),
    NotAvailable("UNAVAILABLE"),
    Base64("FAIL_BASE64_DECODE"),
    Unreachable("Unreachable"), // server not reachable
    Error("Error");

    /**
     * Unreachable and Error use mixed-case codes, unlike the upper-case codes of the other
     * entries.
     */
    public final String code;

    LoginStatus(String code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return code;
    }
}
