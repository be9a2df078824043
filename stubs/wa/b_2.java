package wa;

import androidx.recyclerview.widget.w1_2;

import eu.davidea.flexibleadapter.items.IHeader;

/** Minified name of flexible-adapter's AbstractHeaderItem (stand-in: see f_2): a section header row. */
public abstract class b_2<VH extends w1_2> extends a_2<VH> implements IHeader<VH> {
}
