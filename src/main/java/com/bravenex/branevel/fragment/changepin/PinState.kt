/*
 * Per-field PIN status: only INVALID shows an error, and confirming needs VALID.
 */
package com.bravenex.branevel.fragment.changepin

enum class PinState{
    DEFAULT,
    VALID,
    INVALID
}
