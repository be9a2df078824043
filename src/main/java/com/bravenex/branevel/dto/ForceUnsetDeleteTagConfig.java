/*
 * Two options, FORCE_UNSET and DELETE_TAG, with no fields or behaviour.
 */
package com.bravenex.branevel.dto;

public enum ForceUnsetDeleteTagConfig {
    FORCE_UNSET,
    DELETE_TAG
}
