package androidx.appcompat.widget;

import android.view.View;

import de.bravenex.styles.widget.AbusHeader;

/**
 * Minified (R8-merged) Runnable; kind selects the owner. Kind 11: AbusHeader's entrance, which
 * slides the stripe, the accent and the headline back from their start offsets. Kinds 5 (legal
 * info) and 6 (privacy policy): the PDF download failed, so the screen's progress stops.
 */
public final class t3_2 implements Runnable {
    private final Object target;
    private final int kind;

    public t3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                x_2 binding = ((AbusHeader) target).binding;
                ((View) binding.g).animate().translationY(0f).setDuration(1000L).setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator()).start();
                ((View) binding.c).animate().translationX(0f).setDuration(1000L).setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator()).start();
                ((View) binding.d).animate().translationX(0f).setDuration(1000L).setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator()).start();
                return;
            }
            case 5:
            case 6: {
                // Nothing changes once the screen's view is gone.
                View view = ((com.bravenex.branevel.base.BaseScreenFragment) target).b0_3;
                if (view != null) {
                    view.findViewById(com.bravenex.branevel.R.id.legal_info_progress).setVisibility(View.GONE);
                }
                return;
            }
            default:
                return;
        }
    }
}
