package u5;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import x3.h_2;

/** Minified name of Material's ShapeAppearanceModel, built from the corner sizes in x3.h_2. */
public final class j_2 {
    public final ShapeAppearanceModel model;

    public j_2(h_2 builder) {
        // Copies only the corner sizes; treatments and edges keep the builder's defaults.
        this.model = ShapeAppearanceModel.builder()
                .setTopLeftCornerSize((CornerSize) builder.e)
                .setTopRightCornerSize((CornerSize) builder.f)
                .setBottomRightCornerSize((CornerSize) builder.g)
                .setBottomLeftCornerSize((CornerSize) builder.h)
                .build();
    }
}
