/*
 * Gives subclasses a protected no-argument constructor that always passes null and false up.
 */
package com.bravenex.branevel.util;

import eu.davidea.flexibleadapter.f_2;

public class FlexibleAdapterBase extends f_2 {
    protected FlexibleAdapterBase() {
        super(null, false);
    }
}
