package com.bravenex.branevel.redux;

/**
 * Holds the entered pin string. equals and hashCode are not overridden here.
 */
public final class PinEntered3 extends PinAction {
    public final String pin;

    public PinEntered3(String pin) {
        b5.j_2.m(pin, "pin");
        this.pin = pin;
    }
}
