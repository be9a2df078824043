/*
 * Immutable event value holding whether the keyboard is shown and the new and previous bottom
 * insets, with field-by-field equals, hashCode and toString.
 */
package com.bravenex.branevel.keyboard;

/**
 * Event dispatched when the keyboard changed visibility.
 */
public final class KeyboardVisibilityChanged {
    /**
     * Whether keyboard is visible or hidden.
     */
    public final boolean visible;

    /**
     * Height or inset of the keyboard.
     */
    public final int inset;

    /**
     * The previous height or inset of the keyboard.
     */
    public final int previousInset;

    public KeyboardVisibilityChanged(boolean visible, int inset, int previousInset) {
        this.visible = visible;
        this.inset = inset;
        this.previousInset = previousInset;
    }

    public String toString() {
        return "KeyboardVisibilityChanged(visible=" + this.visible + ", inset=" + this.inset + ", previousInset=" + this.previousInset + ")";
    }

    /**
     * Two events are equal only when visible, inset and previousInset all match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardVisibilityChanged)) {
            return false;
        }
        KeyboardVisibilityChanged keyboardVisibilityChanged = (KeyboardVisibilityChanged) obj;
        if (this.visible != keyboardVisibilityChanged.visible) {
            return false;
        }
        if (this.inset != keyboardVisibilityChanged.inset) {
            return false;
        }
        return this.previousInset == keyboardVisibilityChanged.previousInset;
    }

    /**
     * Both branches map visible to 1 for true and 0 for false, then fold in the two ints with
     * factor 31: visible true, inset 840, previousInset 0 gives ((1*31)+840)*31+0 = 27001.
     */
    public int hashCode() {
        int i;
        boolean visible = this.visible;
        if (visible) {
            i = 1;
        } else {
            i = visible ? 1 : 0;
        }
        return (((i * 31) + this.inset) * 31) + this.previousInset;
    }
}
