/*
 * Validity of one password field: untouched or empty, accepted, or rejected.
 */
package com.bravenex.branevel.fragment.changepin;

public enum PasswordState {
    DEFAULT,
    VALID,
    INVALID
}
