package wa;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

/**
 * Minified name of flexible-adapter's AbstractSectionableItem (stand-in: see f_2): an item of the
 * section its header opens.
 */
public abstract class c_2<VH extends RecyclerView.ViewHolder> extends a_2<VH> implements ISectionable {

    public final b_2 header;

    public c_2(b_2 header) {
        this.header = header;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }
}
