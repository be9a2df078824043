package g7;

import android.app.Activity;

/**
 * Minified name of In-App Messaging's display (not served) as merged code uses it: D the message
 * shown, E its callbacks; a dismisses it from the activity.
 */
public final class d_2 {
    public Object D;
    public e7.q_2 E;

    public static void a(d_2 display, Object activity) {
        display.D = null;
        display.E = null;
        if (activity instanceof Activity) {
            ((Activity) activity).getWindow().getDecorView().invalidate();
        }
    }
}
