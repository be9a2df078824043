package androidx.appcompat.widget;

import android.view.View;

import com.google.android.material.internal.n_2;

import focus.ViewWindowFocusListener;

/**
 * Minified (R8-merged) OnLayoutChangeListener; kind selects the owner. Kind 4: once the view is
 * laid out, it takes focus and shows the keyboard (at once, or when its window gains focus).
 */
public final class v2_2 implements View.OnLayoutChangeListener {
    private final View view;
    private final int kind;

    public v2_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 4:
                v.removeOnLayoutChangeListener(this);
                view.requestFocus();
                if (view.hasWindowFocus()) {
                    if (view.isFocused()) {
                        view.post(new n_2(view, 1));
                    }
                } else {
                    view.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewWindowFocusListener(view));
                }
                return;
            default:
                return;
        }
    }
}
