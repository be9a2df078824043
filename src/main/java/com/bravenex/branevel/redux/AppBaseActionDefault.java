package com.bravenex.branevel.redux;

public final class AppBaseActionDefault extends SystemAction {

    /**
     * Shared instance with no fields; equality is reference identity.
     */
    public static final AppBaseActionDefault instance = new AppBaseActionDefault();

}
