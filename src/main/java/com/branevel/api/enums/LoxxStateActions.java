/*
 * Three actions whose toString gives a capitalised label, so FORCEDDISARM yields ForcedDisarm
 * rather than its constant name.
 */
package com.branevel.api.enums;

public enum LoxxStateActions {
    ARM("Arm"),
    DISARM("Disarm"),
    FORCEDDISARM("ForcedDisarm");

    public final String label;

    LoxxStateActions(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
