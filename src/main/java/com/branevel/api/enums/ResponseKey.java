/*
 * Keys inside the response object; Result and Result2 name the two body fields that LoxxOperation
 * checks in that order.
 */
package com.branevel.api.enums;

public enum ResponseKey {
    Status("gw_status"),
    Result("html_body"),
    Result2("body"),
    Token("token");

    public final String key;

    ResponseKey(String key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return key;
    }
}
