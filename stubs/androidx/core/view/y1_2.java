package androidx.core.view;

/** Minified name of AndroidX WindowInsetsCompat as merged code reads it; hands on to a real one (a bottom, b left, c right). */
public final class y1_2 {
    public final WindowInsetsCompat insets;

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
}
