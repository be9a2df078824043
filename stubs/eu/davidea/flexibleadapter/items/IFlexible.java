package eu.davidea.flexibleadapter.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.f_2;

import java.util.List;

/**
 * Stand-in for flexible-adapter's IFlexible (see f_2): an adapter row that names its layout and
 * creates and binds its own view holder; shouldNotifyChange tells whether the row is rebound when
 * an equal item replaces it.
 */
public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    int getLayoutRes();

    VH createViewHolder(View view, f_2 adapter);

    void bindViewHolder(f_2 adapter, VH holder, List<Object> payloads);

    boolean shouldNotifyChange(IFlexible newItem);
}
