/*
 * Holds an input's text and its validation state, with defaults for both.
 */
package com.bravenex.branevel.dto

data class InputInfo(
    val value: String = "",
    val inputState: InputState = InputState.DEFAULT,
)
