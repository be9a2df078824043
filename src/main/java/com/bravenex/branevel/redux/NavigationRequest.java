package com.bravenex.branevel.redux;

/**
 * FIRST, SECOND and THIRD hold no fields. They differ only by which constant is used, so pass
 * these constants instead of new instances.
 */
public final class NavigationRequest extends NavAction {
    public static final NavigationRequest FIRST;
    public static final NavigationRequest SECOND;
    public static final NavigationRequest THIRD;

    static {
        NavigationRequest first = new NavigationRequest();
        FIRST = first;
        NavigationRequest second = new NavigationRequest();
        SECOND = second;
        NavigationRequest third = new NavigationRequest();
        THIRD = third;
    }
}
