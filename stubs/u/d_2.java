package u;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Minified name of ConstraintLayout.LayoutParams built from a width alone (height wraps its content). */
public final class d_2 extends ConstraintLayout.LayoutParams {
    public d_2(int width) {
        super(width, -2);
    }
}
