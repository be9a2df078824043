/*
 * Declares one getEffects method that returns a raw List.
 */
package com.bravenex.branevel.base;

import java.util.List;

public interface Repository {

    List getEffects();

}
