package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** Minified name of AppCompat's MenuBuilder as merged code uses it; it is one. k is getRootMenu. */
public class o_2 extends MenuBuilder {
    private o_2 root;

    public o_2(Context context) {
        super(context);
    }

    /** A sub menu of the given root menu. */
    public o_2(Context context, o_2 root) {
        super(context);
        this.root = root;
    }

    public o_2 k() {
        return root != null ? root.k() : this;
    }
}
