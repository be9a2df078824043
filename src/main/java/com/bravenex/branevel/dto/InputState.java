/*
 * Three input states, DEFAULT, VALID and INVALID, with no behaviour attached.
 */
package com.bravenex.branevel.dto;

public enum InputState {

    DEFAULT,
    VALID,
    INVALID,
}
