package app.schema;

import android.view.View;
import android.widget.AdapterView;

/**
 * Invented name in the code for AppCompat's alert dialog item click listener: hands the clicked
 * position to the parameters' click listener, and closes the dialog unless it is a single-choice
 * list.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    public final CentralsDiscoveredAction params;
    public final DialogController controller;

    public ListItemClickListener(int kind, CentralsDiscoveredAction params, DialogController controller) {
        this.kind = kind;
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
