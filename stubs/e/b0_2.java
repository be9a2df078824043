package e;

import android.view.Window;

import app.schema.a0_2;

/**
 * Minified name of AppCompat's delegate as its panel-menu callback reads it (the real class is not
 * public): Y its panels, S whether it has an action bar, d0 whether it is destroyed; p tells the
 * window callback a panel closed, r closes a panel, z is the window callback.
 */
public final class b0_2 {
    public a0_2[] Y;
    public boolean S;
    public boolean d0;
    private final Window.Callback windowCallback;

    public b0_2(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }

    public void p(int featureId, a0_2 panel, j.o_2 menu) {
        Window.Callback callback = z();
        if (callback != null && !d0 && panel != null && panel.isOpen) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void r(a0_2 panel, boolean doCallback) {
        if (doCallback) {
            p(panel.a, panel, panel.h);
        }
        panel.isOpen = false;
    }

    public Window.Callback z() {
        return windowCallback;
    }
}
