/*
 * Holds the name and identifier text views of one discovered-central row. They are looked up once
 * in the constructor, so binding code can set them without repeated view lookups.
 */
package com.bravenex.branevel.fragment.add;

import android.view.View;
import android.widget.TextView;

import com.bravenex.branevel.R;

public final class DiscoveredCentralViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final TextView name;
    public final TextView identifier;

    public DiscoveredCentralViewHolder(View view) {
        super(view);
        name = (TextView) view.findViewById(R.id.item_discovered_central_name);
        identifier = (TextView) view.findViewById(R.id.item_discovered_central_identifier);
    }
}
