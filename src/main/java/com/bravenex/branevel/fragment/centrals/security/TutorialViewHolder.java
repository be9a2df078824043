/*
 * A holder built on a_2 that looks up the tutorial card's Lottie view, its two text parts and its
 * button once, at creation. animateTexts fades one text part in while the other fades out.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravenex.branevel.R;
import com.airbnb.lottie.LottieAnimationView;

import eu.davidea.flexibleadapter.f_2;
import ya.a_2;

public final class TutorialViewHolder extends a_2 {
    public static final int initialState = 0;
    public final LottieAnimationView tutorialLottie;
    public final AppCompatTextView textPart1;
    public final AppCompatTextView textPart2;
    public final Button tutorialButton;
    /**
     * Mutable flag that nothing in this class reads or writes.
     */
    public boolean textSwapped;

    public TutorialViewHolder(View view, f_2 flexibleAdapter) {
        super(view, flexibleAdapter, false);
        this.tutorialLottie = this.itemView.findViewById(R.id.tutorial_lottie);
        this.textPart1 = this.itemView.findViewById(R.id.tutorial_text_part_1);
        this.textPart2 = this.itemView.findViewById(R.id.tutorial_text_part_2);
        this.tutorialButton = this.itemView.findViewById(R.id.tutorial_button);
    }

    // Cross-fades between the two tutorial text parts.
    public final void animateTexts(boolean swapped) {
        // When swapped is true, part 1 fades to 0 and part 2 to 1 over 300 ms; false reverses
        // this. Only alpha changes, so the hidden text still takes up layout space.
        this.textPart1.animate().alpha(swapped ? 0.0f : 1.0f).setDuration(300L).start();
        this.textPart2.animate().alpha(swapped ? 1.0f : 0.0f).setDuration(300L).start();
    }
}
