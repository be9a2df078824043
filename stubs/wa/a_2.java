package wa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.f_2;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

/**
 * Minified name of flexible-adapter's AbstractFlexibleItem (stand-in: see f_2), whose members the
 * items override under their minified names: a getLayoutRes, b createViewHolder, c bindViewHolder,
 * d shouldNotifyChange.
 */
public abstract class a_2<VH extends RecyclerView.ViewHolder> extends AbstractFlexibleItem<VH> implements d_2<VH> {

    public abstract int a();

    public abstract VH b(View view, f_2 adapter);

    public abstract void c(f_2 adapter, VH holder, List<Object> payloads);

    public boolean d(d_2 newItem) {
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return a();
    }

    @Override
    public final VH createViewHolder(View view, f_2 adapter) {
        return b(view, adapter);
    }

    @Override
    public final void bindViewHolder(f_2 adapter, VH holder, List<Object> payloads) {
        c(adapter, holder, payloads);
    }

    @Override
    public final boolean shouldNotifyChange(IFlexible newItem) {
        return !(newItem instanceof d_2) || d((d_2) newItem);
    }
}
