package app.schema;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Invented name in the code for AppCompat's alert dialog list adapter: an ArrayAdapter on the
 * dialog's item layout, its items added by the caller.
 */
public final class ChoiceListAdapter extends ArrayAdapter {

    public ChoiceListAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }
}
