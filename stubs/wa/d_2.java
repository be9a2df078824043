package wa;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.IFlexible;

/** Minified name of flexible-adapter's IFlexible, as items name the item they are compared with. */
public interface d_2<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
