package com.bravenex.branevel.redux;

/**
 * CAMERA_GRANTED, RESUME and STOP hold no fields. They differ only by which constant is used, so pass
 * these constants instead of new instances.
 */
public final class NavigationRequest extends NavAction {
    public static final NavigationRequest CAMERA_GRANTED;
    public static final NavigationRequest RESUME;
    public static final NavigationRequest STOP;

    static {
        NavigationRequest first = new NavigationRequest();
        CAMERA_GRANTED = first;
        NavigationRequest second = new NavigationRequest();
        RESUME = second;
        NavigationRequest third = new NavigationRequest();
        STOP = third;
    }
}
