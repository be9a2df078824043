package u5;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Minified name of Material's MaterialShapeDrawable; it is one. */
public class g_2 extends MaterialShapeDrawable {
    /** A static of the class; the code reads it only to load the class. */
    public static final Object Q = new Object();

    public g_2(j_2 shapeAppearanceModel) {
        super(shapeAppearanceModel.model);
    }

    /** setFillColor */
    public void k(ColorStateList fillColor) {
        setFillColor(fillColor);
    }
}
