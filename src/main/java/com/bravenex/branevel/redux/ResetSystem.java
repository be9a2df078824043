/*
 * A RetrieveAction with no fields, exposed as seven separately constructed constants plus alias
 * fields that point at some of them. Reference comparison tells the seven constants apart, while
 * an alias is the very same object as its target.
 */
package com.bravenex.branevel.redux;

public final class ResetSystem extends RetrieveAction {

    /**
     * The aliases rely on static fields initializing top to bottom, so they must stay below
     * INSTANCE_A to INSTANCE_G.
     */
    public static final ResetSystem INSTANCE_A = new ResetSystem();

    public static final ResetSystem INSTANCE_B = new ResetSystem();

    public static final ResetSystem INSTANCE_C = new ResetSystem();

    public static final ResetSystem INSTANCE_D = new ResetSystem();

    public static final ResetSystem INSTANCE_E = new ResetSystem();

    public static final ResetSystem INSTANCE_F = new ResetSystem();

    public static final ResetSystem INSTANCE_G = new ResetSystem();

    /** The names the screens and effects use for the seven instances above. */
    public static final ResetSystem INSTANCE = INSTANCE_A;

    public static final ResetSystem DEVICE_STATUS_CHANGED = INSTANCE_B;

    public static final ResetSystem HOTKEY_SUCCEEDED = INSTANCE_C;

    public static final ResetSystem HOTKEY_FAILED = INSTANCE_D;

    public static final ResetSystem TAG_READER_SUCCEEDED = INSTANCE_E;

    public static final ResetSystem LOCK_FAILED = INSTANCE_F;

    public static final ResetSystem ARM_DISARM_FAILED = INSTANCE_G;

    /** Further names for DEVICE_STATUS_CHANGED (an arm/disarm done, a load failed). */
    public static final ResetSystem ARM_DISARM_SUCCEEDED = DEVICE_STATUS_CHANGED;

    /**
     * Like ARM_DISARM_SUCCEEDED above, this holds the same object as DEVICE_STATUS_CHANGED, so a
     * reference check cannot tell these three names apart.
     */
    public static final ResetSystem LOADING_FAILED = DEVICE_STATUS_CHANGED;
}
