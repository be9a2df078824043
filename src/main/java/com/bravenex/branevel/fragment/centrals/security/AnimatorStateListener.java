/*
 * Listens to an animator on behalf of a list view holder, and type chooses which holder class the
 * stored target is cast to and what each event does. On start, every type except 2 disables the
 * holder's item view. Type 2 acts only at the end: it restores the item view to full opacity and
 * clears the holder's animator field. Cancel and repeat events only null-check the animator, for
 * every type.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.animation.Animator;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorStateListener implements Animator.AnimatorListener {

    /**
     * Held as the base holder type and cast per event; a target whose class does not match the
     * type throws ClassCastException when that event fires.
     */
    public final ya.a_2 target;
    /**
     * 0 expects a SecurityLockColorHolder, 1 a SecurityLockViewHolder, 2 a SecurityAnimatedHolder,
     * and any other value a LockViewHolder.
     */
    public final int type;

    public AnimatorStateListener(ya.a_2 animationTarget, int type) {
        this.type = type;
        this.target = animationTarget;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Android's Animator calls onAnimationEnd after onAnimationCancel as well, so a
                // cancelled animation also gets its opacity reset and its animator reference
                // cleared here.
                SecurityAnimatedHolder holder = (SecurityAnimatedHolder) this.target;
                holder.itemView.setAlpha(1.0f);
                holder.animator = null;
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int type = this.type;
        ya.a_2 animationTarget = this.target;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ((SecurityLockColorHolder) animationTarget).itemView.setEnabled(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ((SecurityLockViewHolder) animationTarget).itemView.setEnabled(false);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ((LockViewHolder) animationTarget).itemView.setEnabled(false);
                return;
        }
    }
}
