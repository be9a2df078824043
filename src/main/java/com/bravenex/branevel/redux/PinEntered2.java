package com.bravenex.branevel.redux;

import b5.j_2;

/**
 * Does not override equals, so two instances with the same pin are never equal.
 */
public final class PinEntered2 extends PinAction {
    public final String pin;

    public PinEntered2(String pin) {
        j_2.m(pin, "pin");
        this.pin = pin;
    }

}
