package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

/**
 * Minified name of RecyclerView's ListAdapter as the project's adapters extend it. The real
 * callbacks hand on to the minified ones the adapters override: d getItemId, h onBindViewHolder,
 * j onCreateViewHolder (its parent is the RecyclerView). o is setHasStableIds, p getItem and
 * q submitList.
 */
public abstract class p0_2 extends ListAdapter<Object, w1_2> {

    @SuppressWarnings("unchecked")
    public p0_2(DiffUtil.ItemCallback<?> diffCallback) {
        super((DiffUtil.ItemCallback<Object>) diffCallback);
    }

    public long d(int position) {
        return super.getItemId(position);
    }

    public abstract void h(w1_2 holder, int position);

    public abstract w1_2 j(RecyclerView parent, int viewType);

    @Override
    public final long getItemId(int position) {
        return d(position);
    }

    @Override
    public final void onBindViewHolder(w1_2 holder, int position) {
        h(holder, position);
    }

    @Override
    public final w1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return j((RecyclerView) parent, viewType);
    }

    public final void o(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    public final Object p(int position) {
        return getItem(position);
    }

    public final void q(List<?> list) {
        submitList((List<Object>) list);
    }
}
