package eu.davidea.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.f_2;

/**
 * Stand-in for flexible-adapter's FlexibleViewHolder (see eu.davidea.flexibleadapter.f_2): a view
 * holder of the adapter. The sticky-header flag is recorded only, as f_2 pins no headers.
 */
public class FlexibleViewHolder extends RecyclerView.ViewHolder {

    public final boolean stickyHeader;

    public FlexibleViewHolder(View view, f_2 adapter, boolean stickyHeader) {
        super(view);
        this.stickyHeader = stickyHeader;
    }
}
