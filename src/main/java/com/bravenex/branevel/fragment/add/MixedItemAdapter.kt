/*
 * One RecyclerView ListAdapter serves three kinds of list, and the constructor fixes which one:
 * discovered centrals, presets or history days. That mode, held in viewType, decides how
 * getItemId, getItemViewType, onCreateViewHolder and onBindViewHolder behave. Each of these casts
 * items to the type its mode expects, so every submitted list must hold only that type. The click
 * listener is stored untyped and cast at bind time to the signature the mode needs.
 */
package com.bravenex.branevel.fragment.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.PresetEntity
import com.bravenex.branevel.dto.HistoryDay
import com.bravenex.branevel.fragment.history.image.DayClickListener
import com.bravenex.branevel.fragment.history.image.DayViewHolder
import com.bravenex.branevel.fragment.streaming.PresetDiffCallback
import com.bravenex.branevel.fragment.streaming.PresetItemClickListener
import com.bravenex.branevel.fragment.streaming.PresetViewHolder
import com.branevel.api.dto.CentralInfo
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import androidx.core.content.ContextCompat

class MixedItemAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Mode of the whole adapter (DISCOVERY, PRESET or HISTORY), fixed at construction; it is
     * separate from the per-row view type that RecyclerView passes to onCreateViewHolder.
     */
    @JvmField
    val viewType: Int

    /**
     * Kept untyped so both constructors can store their listener; onBindViewHolder casts it to
     * (CentralInfo) -> Unit in discovery mode or (Int, HistoryDay) -> Unit in history mode, and
     * the preset branch never reads it.
     */
    @JvmField
    val clickListener: Function<*>

    /**
     * Used for the discovery and preset modes; PRESET_VIEW_TYPE selects PresetDiffCallback, and
     * any other value selects AddLoxxDiffCallback(0).
     */
    constructor(viewType: Int, clickListener: Function1<*, *>) :
        super(if (viewType != PRESET_VIEW_TYPE) AddLoxxDiffCallback(0) else PresetDiffCallback.INSTANCE) {
        this.viewType = viewType
        this.clickListener = clickListener
        // Only the preset and history modes turn on stable ids, so RecyclerView uses getItemId to
        // match rows across list updates.
        if (viewType == PRESET_VIEW_TYPE) setHasStableIds(true)
    }

    /**
     * History mode; the two-argument listener receives the row position and its HistoryDay.
     */
    constructor(clickListener: Function2<*, *, *>) : super(AddLoxxDiffCallback(1)) {
        this.viewType = HISTORY_VIEW_TYPE
        this.clickListener = clickListener
        setHasStableIds(true)
    }

    /**
     * With stable ids on, two history days with equal dates hash to the same id, so history lists
     * should hold distinct dates.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            DISCOVERY_VIEW_TYPE -> (getItem(position) as DiscoveryState).hashCode().toLong()
            PRESET_VIEW_TYPE -> (getItem(position) as PresetEntity).identifier.toLong()
            else -> (getItem(position) as HistoryDay).date.hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // Only discovery mode has two row layouts: CentralAvailable items get
            // AVAILABLE_VIEW_TYPE and anything else gets UNAVAILABLE_VIEW_TYPE; the other modes
            // always return 0.
            DISCOVERY_VIEW_TYPE -> if (getItem(position) is CentralAvailable) AVAILABLE_VIEW_TYPE else UNAVAILABLE_VIEW_TYPE
            else -> 0
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            DISCOVERY_VIEW_TYPE -> {
                (holder as BaseViewHolder)
                // The holder class, chosen in onCreateViewHolder from the row view type, decides
                // whether there is anything to bind.
                when (holder) {
                    is DiscoveredCentralViewHolder -> {
                        val item = getItem(position) as CentralAvailable
                        val clickListener = this.clickListener as (CentralInfo) -> Unit
                        val central = item.centralInfo
                        // The central captured at bind time is handed to the listener when the row
                        // is clicked.
                        holder.itemView.setOnClickListener(ClickHandler(1, clickListener, central))
                        holder.name.text = central.name
                        holder.identifier.text = central.identifier
                    }

                    // Unavailable centrals have nothing to bind
                    is PlaceholderViewHolder -> {}
                }
            }

            PRESET_VIEW_TYPE -> {
                (holder as PresetViewHolder)
                val preset = getItem(position) as PresetEntity
                holder.title.setText(preset.title)
                // The listener reads the holder's current position at click time, not the preset itself.
                holder.itemView.setOnClickListener { v ->
                    val currentPosition = holder.bindingAdapterPosition
                    // NO_POSITION occurs while the row is being removed or is not yet laid out; a
                    // click in that window is ignored.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        PresetItemClickListener(this, currentPosition).onClick(v)
                    }
                }
            }

            else -> {
                (holder as DayViewHolder)
                val report = getItem(position) as HistoryDay
                // DayClickListener keeps the position from bind time, not the position at click
                // time.
                holder.itemView.setOnClickListener(
                    DayClickListener(
                        position,
                        report,
                        clickListener as (Int, HistoryDay) -> Unit
                    )
                )
                val context = holder.itemView.context
                // report.color is a color resource id, resolved against the row's own context.
                val accentColor = ContextCompat.getColor(context, report.color)
                holder.dayText.setTextColor(accentColor)
                holder.monthText.setTextColor(accentColor)

                // Two-digit day and abbreviated month in the device locale; for example, the 5th
                // of March shows "05" and "Mar" in an English locale.
                holder.dayText.text = DateTimeFormatter.ofPattern("dd", Locale.getDefault()).format(report.date)
                holder.monthText.text = DateTimeFormatter.ofPattern("MMM", Locale.getDefault()).format(report.date)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches on the adapter mode (this.viewType); the viewType parameter only chooses
        // between the two discovery layouts.
        return when (this.viewType) {
            DISCOVERY_VIEW_TYPE -> {
                if (viewType == AVAILABLE_VIEW_TYPE) {
                    val inflater = LayoutInflater.from(parent.context)
                    val view = inflater.inflate(R.layout.item_discovered_central_available, parent, false)
                    DiscoveredCentralViewHolder(view)
                } else {
                    val inflater = LayoutInflater.from(parent.context)
                    val view = inflater.inflate(R.layout.item_discovered_central_unavailable, parent, false)
                    PlaceholderViewHolder(view)
                }
            }

            PRESET_VIEW_TYPE -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_preset, parent, false)
                PresetViewHolder(view)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_history_day, parent, false)
                DayViewHolder(view)
            }
        }
    }

    private companion object {

        const val DISCOVERY_VIEW_TYPE = 0

        const val PRESET_VIEW_TYPE = 1

        const val HISTORY_VIEW_TYPE = 2

        /**
         * Row view types have their own numbering and reuse the values 0 and 1 of the modes.
         */
        const val UNAVAILABLE_VIEW_TYPE = 0

        const val AVAILABLE_VIEW_TYPE = 1
    }
}
