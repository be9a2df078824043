package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/** Reads ActionMenuView's package-private callbacks for merged code that stands in for its menu callback. */
public final class AppCompatMenuAccess {
    private AppCompatMenuAccess() {
    }

    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    public static ActionMenuView.OnMenuItemClickListener onMenuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }
}
