package app.schema;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Invented name in the code for AppCompat's alert dialog parameters (AlertController.AlertParams,
 * not public in the library), which R8 merged into app.schema.RoomSchemaHelper's dialog builder:
 * what the builder collects before it makes the dialog.
 */
public final class CentralsDiscoveredAction {

    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onClickListener;
    public View view;
    public boolean cancelable = true;
    public DialogInterface.OnKeyListener onKeyListener;

    public CentralsDiscoveredAction(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
