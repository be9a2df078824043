package g3;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Minified name of Glide's CustomViewTarget as the code extends it (untyped: one subclass takes
 * Drawables and Bitmaps): e is onResourceReady and b onResourceCleared; a failed load leaves the
 * view as it is.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class f_2 extends CustomViewTarget {

    public f_2(View view) {
        super(view);
    }

    public abstract void e(Object resource, Transition transition);

    public abstract void b(Drawable placeholder);

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        e(resource, transition);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        b(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
