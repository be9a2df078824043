/*
 * Lays out its parts as plain views in one vertical LinearLayout, whereas AppCompat's
 * AlertController inflates and themes its own alert layout.
 */
package app.schema;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Invented name in the code for AppCompat's alert controller (AlertController, not public in the
 * library) of app.schema.HotKeyViewHolder: holds what the dialog shows and builds its content, the
 * title (or a custom title view), icon, message, list, custom view and up to two buttons that call
 * their listener with the dialog and then close it.
 */
public final class DialogController {

    public final HotKeyViewHolder dialog;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    /**
     * build never reads these three layout ids; in AppCompat, the list and its rows are inflated
     * from them.
     */
    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public View view;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public DialogController(HotKeyViewHolder dialog) {
        this.dialog = dialog;
    }

    /**
     * Any value other than BUTTON_POSITIVE, BUTTON_NEUTRAL included, sets the negative button
     * here, while AppCompat keeps a neutral button apart and throws IllegalArgumentException for
     * an unknown value.
     */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            positiveText = text;
            positiveListener = listener;
        } else {
            negativeText = text;
            negativeListener = listener;
        }
    }

    View build(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (customTitleView != null) {
            content.addView(customTitleView);
        } else {
            if (icon != null || iconId != 0) {
                iconView = new ImageView(context);
                if (icon != null) {
                    iconView.setImageDrawable(icon);
                } else {
                    iconView.setImageResource(iconId);
                }
                content.addView(iconView);
            }
            if (title != null) {
                titleView = new TextView(context);
                titleView.setText(title);
                content.addView(titleView);
            }
        }
        if (message != null) {
            messageView = new TextView(context);
            messageView.setText(message);
            content.addView(messageView);
        }
        if (listView != null) {
            listView.setAdapter(adapter);
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
            }
            content.addView(listView);
        }
        if (view != null) {
            content.addView(view);
        } else if (viewLayoutResId != 0) {
            content.addView(View.inflate(context, viewLayoutResId, null));
        }
        addButton(content, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        addButton(content, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
        return content;
    }

    private void addButton(LinearLayout content, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        if (text == null) {
            return;
        }
        Button button = new Button(content.getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            dialog.dismiss();
        });
        content.addView(button);
    }
}
