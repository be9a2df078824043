/*
 * Shows or hides one child of a CoordinatorLayout with a slide animation, depending on the sign of
 * the type argument passed to l. q accepts only axes equal to 2. The isShown flag is shared
 * between calls, so the same direction is never animated twice in a row.
 */
package com.bravenex.branevel.fragment.logs;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import kotlin.jvm.internal.Intrinsics;

public final class BottomBehaviour extends w.b_2 {

    /**
     * Transitions always start on this root; the coordinatorLayout parameter passed to q and l is
     * not used for them.
     */
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Starts false, so the first positive type always runs the show branch.
     */
    public boolean isShown;

    public BottomBehaviour(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }


    @Override
    public boolean q(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");
        // 2 is the vertical scroll axis
        return axes == 2;
    }

    @Override
    public void l(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(target, "target");
        // A zero type changes nothing, and so does a repeat positive while shown or a repeat
        // negative while hidden.
        if (type > 0 && !isShown) {
            isShown = true;
            Transition transition = new Slide();
            transition.addTarget(child);
            // The transition must begin before the visibility change so TransitionManager can
            // capture the starting state and animate the change.
            TransitionManager.beginDelayedTransition(this.coordinatorLayout, transition);
            child.setVisibility(View.VISIBLE);
        } else if (type < 0 && isShown) {
            isShown = false;
            Transition transition = new Slide();
            transition.addTarget(child);
            TransitionManager.beginDelayedTransition(this.coordinatorLayout, transition);
            child.setVisibility(View.INVISIBLE);
        }
    }
}
