/*
 * Shows the centrals as a list and marks the row whose user id equals selected with a check icon
 * at its end. New lists arrive through submitList and are diffed with CentralDiffCallback. Setting
 * selected rebinds both the old and the new row, and onBindViewHolder reads selected again to pick
 * the icon. A tap on a row hands that row's CentralWithUser to the onSelect callback passed to the
 * constructor.
 */
package com.bravenex.branevel.fragment.autologin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.CentralWithUser
import kotlin.properties.Delegates
import androidx.recyclerview.widget.DiffUtil

class AutoLoginAdapter(onSelect: (CentralWithUser) -> Unit) :
    ListAdapter<CentralWithUser, CentralViewHolder>(CentralDiffCallback.INSTANCE as DiffUtil.ItemCallback<CentralWithUser>) {
    // Redraws the previously and the newly selected rows
    var selected: String? by Delegates.observable<String?>(null) { _, oldValue, newValue ->
        notifyItemChanged(currentList.indexOfFirst { it.user.id == oldValue })
        notifyItemChanged(currentList.indexOfFirst { it.user.id == newValue })
    }

    @JvmField val onSelect: (CentralWithUser) -> Unit

    /**
     * The id comes from the hash of the user id, so a row keeps its identity when a new list is
     * submitted.
     */
    override fun getItemId(i: Int): Long = getItem(i).user.id.hashCode().toLong()

    init {
        this.onSelect = onSelect
        // Stable ids must be turned on before the adapter is attached, and the init block runs
        // before any attach.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: CentralViewHolder, position: Int) {
        val central: CentralWithUser = getItem(position)
        val name = central.getName() + ""
        holder.centralNameView.setText(name)
        // The listener captures this row's item, and each rebind replaces it.
        holder.itemView.setOnClickListener { onSelect.invoke(central) }

        // Check
        if (selected == central.user.id) {
            // Only the row for the selected user gets the drawable at its end; every other row has
            // its drawables cleared.
            holder.centralNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_row, 0)
        } else {
            holder.centralNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CentralViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_autologin_central, parent, false)
        return CentralViewHolder(view)
    }
}
