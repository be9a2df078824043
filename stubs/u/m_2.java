package u;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Minified name of ConstraintLayout's ConstraintSet as the code uses it; hands on to a real
 * ConstraintSet. i(id) gives the constraint's fields under their minified names (d = layout with
 * b width, c height, x vertical bias, V horizontal chain style, l0 constrained width; b = property
 * set with a visibility); they are written back to the real set in a().
 */
public final class m_2 {
    private final ConstraintSet set = new ConstraintSet();
    private final Map<Integer, Constraint> constraints = new LinkedHashMap<>();

    /** clone(ConstraintLayout) */
    public void d(ConstraintLayout layout) {
        set.clone(layout);
    }

    /** connect(startID, startSide, endID, endSide) */
    public void e(int startId, int startSide, int endId, int endSide) {
        set.connect(startId, startSide, endId, endSide);
    }

    /** connect(startID, startSide, endID, endSide, margin) */
    public void f(int startId, int startSide, int endId, int endSide, int margin) {
        set.connect(startId, startSide, endId, endSide, margin);
    }

    /** clear(viewId, anchor) */
    public void c(int viewId, int anchor) {
        set.clear(viewId, anchor);
    }

    /** The constraint of a view, created on first use. */
    public Constraint i(int viewId) {
        Constraint constraint = constraints.get(viewId);
        if (constraint == null) {
            constraint = new Constraint(set.getConstraint(viewId));
            constraints.put(viewId, constraint);
        }
        return constraint;
    }

    /** applyTo(ConstraintLayout) */
    public void a(ConstraintLayout layout) {
        for (Map.Entry<Integer, Constraint> entry : constraints.entrySet()) {
            int id = entry.getKey();
            Constraint c = entry.getValue();
            set.constrainWidth(id, c.d.b);
            set.constrainHeight(id, c.d.c);
            set.setVerticalBias(id, c.d.x);
            set.setHorizontalChainStyle(id, c.d.V);
            set.constrainedWidth(id, c.d.l0);
            set.setVisibility(id, c.b.a);
        }
        set.applyTo(layout);
    }

    /** ConstraintSet.Constraint: d its layout, b its property set. */
    public static final class Constraint {
        public final Layout d = new Layout();
        public final PropertySet b = new PropertySet();

        Constraint(ConstraintSet.Constraint real) {
            if (real != null) {
                d.b = real.layout.mWidth;
                d.c = real.layout.mHeight;
                d.x = real.layout.verticalBias;
                d.V = real.layout.horizontalChainStyle;
                d.l0 = real.layout.constrainedWidth;
                b.a = real.propertySet.visibility;
            }
        }
    }

    /** ConstraintSet.Layout: b mWidth, c mHeight, x verticalBias, V horizontalChainStyle, l0 constrainedWidth. */
    public static final class Layout {
        public int b;
        public int c;
        public float x = 0.5f;
        public int V;
        public boolean l0;
    }

    /** ConstraintSet.PropertySet: a visibility. */
    public static final class PropertySet {
        public int a;
    }
}
