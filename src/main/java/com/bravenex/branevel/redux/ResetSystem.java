package com.bravenex.branevel.redux;

public final class ResetSystem extends RetrieveAction {

    /**
     * Each constant is a separately constructed instance, so identity comparison tells them apart.
     */
    public static final ResetSystem INSTANCE_A = new ResetSystem();

    public static final ResetSystem INSTANCE_B = new ResetSystem();

    public static final ResetSystem INSTANCE_C = new ResetSystem();

    public static final ResetSystem INSTANCE_D = new ResetSystem();

    public static final ResetSystem INSTANCE_E = new ResetSystem();

    public static final ResetSystem INSTANCE_F = new ResetSystem();

    public static final ResetSystem INSTANCE_G = new ResetSystem();
}
