package ya;

import android.view.View;

import eu.davidea.flexibleadapter.f_2;
import eu.davidea.viewholders.FlexibleViewHolder;

/** Minified name of flexible-adapter's FlexibleViewHolder (stand-in: eu.davidea.viewholders.FlexibleViewHolder). */
public class a_2 extends FlexibleViewHolder {

    public a_2(View view, f_2 adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
    }
}
