package androidx.core.view;

/** Minified name of AndroidX WindowInsetsCompat as merged code reads it; hands on to a real one (a bottom, b left, c right, d top;
 * the field a tells m() whether the insets are consumed). */
public final class y1_2 {
    public final WindowInsetsCompat insets;
    public final State a = new State();

    public y1_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    /** The insets' state as merged code reads it: m whether they are consumed. */
    public final class State {
        public boolean m() {
            return insets.isConsumed();
        }
    }
}
