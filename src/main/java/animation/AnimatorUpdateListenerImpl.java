/*
 * Forwards every frame of a ValueAnimator to the owning AnimationTarget, passing the animator's
 * current value together with the fixed float captured at construction.
 */
package animation;

import android.animation.ValueAnimator;

public final class AnimatorUpdateListenerImpl implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationTarget owner;
    public final float value;

    public AnimatorUpdateListenerImpl(AnimationTarget owner, float value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        Object animatedFraction = anim.getAnimatedValue();
        // The cast assumes a float-valued animator; any other value type throws ClassCastException
        // here.
        this.owner.update((float) ((Float) animatedFraction), this.value);
    }
}
