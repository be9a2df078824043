package androidx.cardview.widget;

import android.graphics.Rect;

import java.lang.reflect.Method;

/**
 * Reaches what CardView keeps to itself for its shadow delegate: the shadow bounds, the content
 * padding, and View's own setPadding (CardView's override ignores padding), which CardView exposes
 * to its delegate through its synthetic accessor.
 */
public final class CardViewShadowPadding {
    private CardViewShadowPadding() {
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static Rect contentPadding(CardView cardView) {
        return cardView.mContentPadding;
    }

    public static void superSetPadding(CardView cardView, int left, int top, int right, int bottom) {
        try {
            Method accessor = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            accessor.setAccessible(true);
            accessor.invoke(null, cardView, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
