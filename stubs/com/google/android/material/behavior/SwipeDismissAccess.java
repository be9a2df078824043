package com.google.android.material.behavior;

/** Reads SwipeDismissBehavior's swipe direction (package-private in Material) for merged code outside its package. */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
