package app.schema;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Invented name in the code for AppCompat's AlertDialog as app.schema.RoomSchemaHelper's dialog
 * builder makes it (its controller is not public in the library): an AppCompatDialog whose content
 * its DialogController builds. resolveDialogTheme picks the theme's alert dialog theme unless a
 * theme resource is given.
 */
public class HotKeyViewHolder extends AppCompatDialog {

    public final DialogController controller = new DialogController(this);

    public HotKeyViewHolder(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
    }

    public static int resolveDialogTheme(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xff) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(controller.build(getContext()));
    }
}
