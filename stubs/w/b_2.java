package w;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Minified name of CoordinatorLayout.Behavior as fragment.logs.BottomBehaviour extends it: the
 * real callbacks are forwarded to the minified ones it overrides, q onStartNestedScroll and l the
 * nested pre-scroll, which gets the vertical distance about to be scrolled.
 */
public abstract class b_2 extends CoordinatorLayout.Behavior<View> {

    public boolean q(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        return false;
    }

    public void l(CoordinatorLayout coordinatorLayout, View child, View target, int dy) {
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return q(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        l(coordinatorLayout, child, target, dy);
    }
}
