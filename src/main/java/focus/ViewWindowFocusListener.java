package focus;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.n_2;

/**
 * Waits for the view's window to gain focus, then, once, shows the keyboard for the view if it
 * holds the focus.
 */
public final class ViewWindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public ViewWindowFocusListener(View view) {
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            this.view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            if (this.view.isFocused()) {
                this.view.post(new n_2(this.view, 1));
            }
        }
    }
}
