package wa;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.IHeader;

/** Minified name of flexible-adapter's AbstractHeaderItem (stand-in: see f_2): a section header row. */
public abstract class b_2<VH extends RecyclerView.ViewHolder> extends a_2<VH> implements IHeader<VH> {
}
