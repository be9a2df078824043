package androidx.recyclerview.widget;

import android.view.View;

/**
 * Minified name of RecyclerView.ViewHolder as the project's holders extend it: s is its itemView.
 */
public abstract class w1_2 extends RecyclerView.ViewHolder {
    public final View s;

    public w1_2(View itemView) {
        super(itemView);
        this.s = itemView;
    }
}
