package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for flexible-adapter's IHeader (see f_2): the row shown before a section. */
public interface IHeader<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
