/*
 * Runs once, on the header's first layout change. It removes itself at once, gives the header text
 * a one-pixel bottom padding and, when the header wants an entrance animation and is not in an
 * editor preview, moves three bound views off their place by the view's own size. It can then post
 * a follow-up step.
 */
package de.bravenex.styles.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.t3_2;
import androidx.appcompat.widget.x_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;

public final class HeaderLayoutChangeListener implements View.OnLayoutChangeListener {
    public final AbusHeader header;
    public final x_2 binding;
    public final boolean animate;

    public HeaderLayoutChangeListener(AbusHeader header, x_2 binding, boolean z) {
        this.header = header;
        this.binding = binding;
        this.animate = z;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(v, "view");
        // Removing itself first makes this a one-time setup, even though layout changes keep
        // happening.
        v.removeOnLayoutChangeListener(this);
        AbusHeader abusHeader = this.header;
        ((MaterialTextView) abusHeader.binding.d).setPadding(0, 0, 0, 1);
        if (abusHeader.getAnimateEntrance()) {
            if (abusHeader.isInEditMode()) {
                return;
            }
            x_2 binding = this.binding;
            ((AppCompatImageView) binding.g).setTranslationY(-(float) v.getHeight());
            ((MaterialTextView) binding.c).setTranslationX(-(float) v.getWidth());
            ((MaterialTextView) binding.d).setTranslationX(-(float) v.getWidth());
            // Posted rather than run now, so it starts after this layout pass has finished.
            if (this.animate) {
                abusHeader.post(new t3_2(abusHeader, 11));
            }
        }
    }
}
