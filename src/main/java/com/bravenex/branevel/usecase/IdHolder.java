/*
 * Holds one string, fixed at construction and exposed as a final field.
 */
package com.bravenex.branevel.usecase;

public final class IdHolder {
    public final String value;

    public IdHolder(String str) {
        this.value = str;
    }
}
