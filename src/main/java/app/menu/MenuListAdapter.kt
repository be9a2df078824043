/*
 * Feeds a list view from one of two sources: a menu builder's items (mode 0) or a plain List<*>
 * (mode 1). In mode 0 the builder's expanded item is left out of the list: syncSelection records
 * its index, getCount subtracts one and itemExcludingSelected shifts later positions past it. In
 * mode 1 the list is shown unchanged and selectedIndex marks the activated row.
 * notifyDataSetChanged re-runs syncSelection in mode 0, so the hidden index follows the builder
 * before rows are bound again.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.view.menu.ListMenuItemView
import androidx.appcompat.view.menu.MenuItemImpl
import com.bravenex.branevel.R

class MenuListAdapter : BaseAdapter {

    // 0 = expanded-menu mode, 1 = alert-picker mode.
    // Read by every override to pick the right code path
    // (menu builder items vs. a plain List<*>).
    val mode: Int
    /**
     * Holds a MenuContext in mode 0 and a List<*> in mode 1, so each cast elsewhere is only valid
     * when it matches mode.
     */
    val source: Any
    /**
     * In mode 0 this is the builder index of the hidden item; in mode 1 it is the activated row;
     * -1 means none.
     */
    var selectedIndex: Int = -1

    constructor (source: MenuContext) : super() {
        mode = 0
        this.source = source
        this.selectedIndex = -1
        // Run at construction so getCount already leaves out the expanded item before the first
        // notify.
        syncSelection()
    }

    constructor (source: List<*>, selected: Int) : super() {
        mode = 1
        this.source = source
        this.selectedIndex = selected
    }

    /**
     * Matches by identity (===), not equality; stays -1 when nothing is expanded or the item is
     * not among the builder's items.
     */
    fun syncSelection() {
        val builder = (source as MenuContext).builder
        val listMenu = builder.expandedItem
        if (listMenu != null) {
            builder.refreshItems()
            for (i in builder.items.indices) {
                if (builder.items[i] === listMenu) {
                    selectedIndex = i
                    return
                }
            }
        }
        selectedIndex = -1
    }

    fun itemExcludingSelected(position: Int): MenuItemImpl {
        val builder = (source as MenuContext).builder
        builder.refreshItems()
        // Example: with selectedIndex 2, positions 0 and 1 map to builder items 0 and 1, and
        // position 2 maps to item 3.
        val i = position + 0
        val j = selectedIndex
        // The expanded item is hidden, so positions at or after it shift by one.
        return builder.items[if (j >= 0 && i >= j) i + 1 else i]
    }

    override fun getCount(): Int {
        when (mode) {
            0 -> {
                val builder = (source as MenuContext).builder
                builder.refreshItems()
                val count = builder.items.size + 0
                // Example: 5 builder items with one hidden give a count of 4.
                return if (selectedIndex < 0) count else count - 1
            }
            else -> return (source as List<*>).size
        }
    }

    override fun getItem(arg2: Int): Any? {
        when (mode) {
            0 -> return this.itemExcludingSelected(arg2)
            else -> return (source as List<*>).getOrNull(arg2)
        }
    }

    override fun getItemId(arg2: Int): Long {
        return arg2.toLong()
    }

    override fun getView(index: Int, view: View?, parent: ViewGroup): View {
        when (mode) {
            0 -> {
                val view_ = (if (view == null)
                    (source as MenuContext).inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false)
                else
                    view)
                (view_ as ListMenuItemView).initialize(this.itemExcludingSelected(index), 0)
                return view_
            }
            else -> {
                val context = parent.context
                val itemText = (if (view == null)
                    LayoutInflater.from(context).inflate(R.layout.item_alert_picker, parent, false) as TextView
                else
                    view) as TextView
                val item = getItem(index)
                // Int entries are read as string resource ids; any other value, including null,
                // goes through toString.
                itemText.text = when (item) {
                    is Int -> context.getString((item))
                    is String -> item
                    else -> item.toString()
                }
                // In mode 1 no item is hidden, so the row position is compared directly with
                // selectedIndex.
                itemText.isActivated = index == selectedIndex
                return itemText
            }
        }
    }

    override fun hasStableIds(): Boolean {
        when (mode) {
            1 -> return true
            else -> return super.hasStableIds()
        }
    }

    override fun notifyDataSetChanged() {
        when (mode) {
            0 -> {
                syncSelection()
                super.notifyDataSetChanged()
            }
            else -> super.notifyDataSetChanged()
        }
    }

}
