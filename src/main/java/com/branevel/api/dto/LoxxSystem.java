/*
 * Three system variants, one named Undefined, each identified by constant name.
 */
package com.branevel.api.dto;

public enum LoxxSystem {
    Undefined,
    braneVel,
    braneVelPro;
}
