package eu.davidea.flexibleadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for flexible-adapter's FlexibleAdapter (the library is served only as Java 21 bytecode,
 * which this build cannot load), under the minified name the code extends; Kotlin code names it
 * FlexibleAdapter (a typealias of this class). A plain RecyclerView.Adapter over items that create
 * and bind their own view holders. The rows are the scrollable headers, the main items (each
 * section's header before its first item while headers are displayed) and the scrollable footers;
 * the view type of a row is its item's layout. Changes are dispatched through DiffUtil: rows are the
 * same when their items are equal, and an item's shouldNotifyChange tells whether it is rebound.
 * Minified members the code calls: D getItem, E the last position, e getItemViewType, h and i
 * onBindViewHolder without and with payloads. Sticky headers and scroll animations are recorded
 * only: headers scroll with their rows and rows appear without animation.
 */
public class f_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<IFlexible> mainItems = new ArrayList<>();
    private final List<IFlexible> scrollableHeaders = new ArrayList<>();
    private final List<IFlexible> scrollableFooters = new ArrayList<>();
    private List<IFlexible> rows = new ArrayList<>();
    private boolean headersShown;
    private boolean stickyHeaders;
    private boolean animationOnForwardScrolling;

    /**
     * The listeners argument is where the library takes its item click and update listeners; no
     * caller passes one, so it is not read.
     */
    @SuppressWarnings("unchecked")
    public f_2(List items, Object listeners) {
        if (items != null) {
            mainItems.addAll(items);
        }
        rows = buildRows();
    }

    private List<IFlexible> buildRows() {
        List<IFlexible> result = new ArrayList<>(scrollableHeaders);
        for (IFlexible item : mainItems) {
            if (headersShown && item instanceof ISectionable) {
                IHeader header = ((ISectionable) item).getHeader();
                if (header != null && !result.contains(header)) {
                    result.add(header);
                }
            }
            result.add(item);
        }
        result.addAll(scrollableFooters);
        return result;
    }

    private void refresh(boolean animate) {
        final List<IFlexible> oldRows = rows;
        final List<IFlexible> newRows = buildRows();
        rows = newRows;
        if (!animate) {
            notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldRows.size();
            }

            @Override
            public int getNewListSize() {
                return newRows.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return oldRows.get(oldPosition).equals(newRows.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return !oldRows.get(oldPosition).shouldNotifyChange(newRows.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    /** Replaces the main items (null: none). */
    @SuppressWarnings("unchecked")
    public void updateDataSet(List items, boolean animate) {
        mainItems.clear();
        if (items != null) {
            mainItems.addAll(items);
        }
        refresh(animate);
    }

    /** Every row as shown, headers, scrollable headers and footers included. */
    public List<IFlexible> getCurrentItems() {
        return new ArrayList<>(rows);
    }

    /** The section headers shown, in order. */
    public List<IHeader> getHeaderItems() {
        List<IHeader> headers = new ArrayList<>();
        for (IFlexible row : rows) {
            if (row instanceof IHeader && !scrollableHeaders.contains(row)) {
                headers.add((IHeader) row);
            }
        }
        return headers;
    }

    /** The row of this item, or -1 when it is not shown. */
    public int getGlobalPositionOf(IFlexible item) {
        return rows.indexOf(item);
    }

    /** Removes the item shown at this position (a header row stays). */
    public void removeItem(int position) {
        IFlexible item = D(position);
        if (item == null) {
            return;
        }
        if (!mainItems.remove(item) && !scrollableHeaders.remove(item)) {
            scrollableFooters.remove(item);
        }
        refresh(true);
    }

    public boolean addScrollableHeader(IFlexible item) {
        if (scrollableHeaders.contains(item)) {
            return false;
        }
        scrollableHeaders.add(item);
        refresh(true);
        return true;
    }

    public boolean addScrollableFooter(IFlexible item) {
        if (scrollableFooters.contains(item)) {
            return false;
        }
        scrollableFooters.add(item);
        refresh(true);
        return true;
    }

    public void removeScrollableFooter(IFlexible item) {
        if (scrollableFooters.remove(item)) {
            refresh(true);
        }
    }

    public f_2 setDisplayHeadersAtStartUp(boolean displayHeaders) {
        if (headersShown != displayHeaders) {
            headersShown = displayHeaders;
            refresh(false);
        }
        return this;
    }

    public f_2 setStickyHeaders(boolean sticky) {
        stickyHeaders = sticky;
        return this;
    }

    public f_2 setAnimationOnForwardScrolling(boolean animate) {
        animationOnForwardScrolling = animate;
        return this;
    }

    /** getItem: the item of this row, or null outside the rows. */
    public IFlexible D(int position) {
        return position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    /** The item of this row, or null outside the rows. */
    public IFlexible getItem(int position) {
        return D(position);
    }

    /** The header of the item's section, or null when the item belongs to none. */
    public IHeader getHeaderOf(IFlexible item) {
        return item instanceof ISectionable ? ((ISectionable) item).getHeader() : null;
    }

    /** The last row's position. */
    public int E() {
        return getItemCount() - 1;
    }

    /** getItemViewType: the layout of the row's item. */
    public int e(int position) {
        return rows.get(position).getLayoutRes();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return e(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (IFlexible item : rows) {
            if (item.getLayoutRes() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return (RecyclerView.ViewHolder) item.createViewHolder(view, this);
            }
        }
        throw new IllegalStateException("No item with layout " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        h(holder, position);
    }

    /** A full bind (no payloads) is the bind without payloads, as RecyclerView.Adapter's own. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            h(holder, position);
        } else {
            i(holder, position, payloads);
        }
    }

    @SuppressWarnings("unchecked")
    public void h(RecyclerView.ViewHolder holder, int position) {
        rows.get(position).bindViewHolder(this, holder, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public void i(RecyclerView.ViewHolder holder, int position, List payloads) {
        rows.get(position).bindViewHolder(this, holder, payloads);
    }
}
