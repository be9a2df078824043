/*
 * Three rights levels that Helper.rightsFromString maps server strings onto.
 */
package com.branevel.api.enums;

public enum LoxxRights {
    ON, OFF, LIMITED
}
