/*
 * Device states set by Helper.stateFromString; UNKNOWN covers any unmatched string.
 */
package com.branevel.api.enums;

public enum LoxxState {
    UNKNOWN, ON, OFF, BUSY
}
