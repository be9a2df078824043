package vision.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters lists of sizes by one or more multiple list filters.
 *
 * @param mode
 * 1 = execute a list of list filters: fallback to the next filter unless the results are non-empty.
 * 0 = execute a list of list filters sequentially.
 * 2 = execute a simple size filter list.
 */
public final class SizeListFilter implements ListFilter {
    /**
     * A SizeFilter in mode 2, a ListFilter[] in modes 0 and 1; filter() casts by mode, so a
     * mismatch throws ClassCastException.
     */
    public final Object delegate;
    public int mode;

    public SizeListFilter(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public SizeListFilter(SizeFilter delegate) {
        this(delegate, 2);
    }

    public SizeListFilter(ListFilter[] delegate, int mode) {
        // Any mode other than 1 becomes 0, so an array can never run in mode 2.
        this((Object) delegate, mode != 1 ? 0 : 1);
    }

    @Override
    public final List filter(List list) {
        int mode = this.mode;
        Object delegate = this.delegate;

        switch (mode) {
            case 0: {
                for (ListFilter filter : (ListFilter[]) delegate) {
                    list = filter.filter(list);
                }
                return list;
            }
            case 1: {
                // Yields the first non-empty result or the last filter's empty one; an empty array
                // yields a new empty list.
                List result = null;
                for (ListFilter filter : (ListFilter[]) delegate) {
                    result = filter.filter(list);
                    if (!result.isEmpty()) {
                        break;
                    }
                }
                if (result == null) {
                    result = new ArrayList<>();
                }
                return result;
            }
            default: {
                // Builds a new list in input order; the input list is not modified.
                List result = new ArrayList();
                for (Size size : (List<Size>) list) {
                    if (((SizeFilter) delegate).accept(size)) {
                        result.add(size);
                    }
                }
                return result;
            }
        }
    }
}
