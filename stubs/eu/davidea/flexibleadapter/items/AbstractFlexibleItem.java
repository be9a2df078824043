package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for flexible-adapter's AbstractFlexibleItem (see f_2): an item is rebound whenever an
 * equal item replaces it, unless it says otherwise.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        return true;
    }
}
