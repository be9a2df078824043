/*
 * Builds the list row for a tag reader, which uses the same LockUsageHistory entity as a lock. It
 * binds the title, a fixed subheader and an icon into LockViewHolder, used here under the alias
 * TagReaderViewHolder. bindViewHolder first starts or cancels the loading alpha pulse, then paints
 * one of three states: locked out, disabled or active. Unlike the lock row, it has no open
 * countdown. shouldNotifyChange and the id-based equals and hashCode decide when the adapter
 * rebinds a replacement item.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import animators.ViewAnimationListener
import functions.ActionFunction
import kotlin.Function0
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.LockUsageHistory
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import com.bravenex.branevel.fragment.centrals.security.LockViewHolder as TagReaderViewHolder

class TagReaderItem(
    val disabled: Boolean,
    val loading: Boolean,
    val lockedOut: Boolean,
    tagReaderEntity: LockUsageHistory,
    val itemClickListener: Function0<Any?>,
    val longClickListener: ActionFunction,
    val iconClickListener: Function0<Any?>
) : AbstractFlexibleItem<TagReaderViewHolder>() {

    val usageHistory: LockUsageHistory = tagReaderEntity

    override fun getLayoutRes(): Int {
        return R.layout.item_tagreader
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<*>): TagReaderViewHolder {
        return TagReaderViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>?,
        holder: TagReaderViewHolder,
        payloads: MutableList<Any?>?
    ) {
        val lock = usageHistory.entity
        val itemClick = itemClickListener
        val longClick = longClickListener
        val iconClick = iconClickListener
        val context = holder.itemView

        context.findViewById<AppCompatTextView>(R.id.tagreader_subheader)
            .text = context.context.getString(R.string.loxx_tagreader_item_title)

        context.findViewById<AppCompatTextView>(R.id.tagreader_header)
            .text = lock.title

        context.findViewById<AppCompatImageView>(R.id.tagreader_icon)
            .setImageResource(R.drawable.proxtagreader)

        // Runs the same 2 s alpha pulse, created once per holder while loading. Here it is set up
        // before the row state is painted.
        if (loading) {
            if (holder.animator == null) {
                holder.animator = ObjectAnimator.ofFloat(context, "alpha", 1f, 0.1f).run {
                    addListener(AnimatorStateListener(holder, 3))
                    addListener(ViewAnimationListener(holder, context, 4))

                    duration = 1000
                    repeatMode = ObjectAnimator.REVERSE
                    repeatCount = ObjectAnimator.INFINITE

                    start()

                    this
                }
            }
        } else {
            holder.animator?.cancel()
        }

        // Unlike LockItem's helper, this one also disables the row view, so the disabled branch
        // relies on it for isEnabled.
        fun disable() {
            context.findViewById<AppCompatTextView>(R.id.tagreader_subheader)
                .setTextColor(holder.grayColor)
            context.findViewById<AppCompatTextView>(R.id.tagreader_header)
                .setTextColor(holder.grayColor)
            context.findViewById<AppCompatImageView>(R.id.tagreader_icon)
                .imageTintList = ColorStateList.valueOf(holder.grayColor)

            context.isEnabled = false
        }

        // Lockout wins over disabled unless alwaysEnabled is set. The text is grayed and the row
        // click is removed, while the icon keeps iconClick.
        if (lockedOut && !lock.alwaysEnabled) {
            context.findViewById<AppCompatTextView>(R.id.tagreader_subheader)
                .setTextColor(holder.grayColor)
            context.findViewById<AppCompatTextView>(R.id.tagreader_header)
                .setTextColor(holder.grayColor)

            context.findViewById<AppCompatImageView>(R.id.tagreader_icon)
                .setOnClickListener { iconClick() }

            context.setOnClickListener(null)
            holder.updateFavoriteIcon(lock)

            context.isEnabled = false

        } else if (disabled) {
            context.findViewById<AppCompatImageView>(R.id.tagreader_icon)
                .setOnClickListener(null)

            context.setOnClickListener(null)

            disable()
        } else {
            context.findViewById<AppCompatTextView>(R.id.tagreader_subheader)
                .setTextColor(holder.redColor)
            context.findViewById<AppCompatTextView>(R.id.tagreader_header)
                .setTextColor(holder.deepGrayColor)
            context.findViewById<AppCompatImageView>(R.id.tagreader_icon)
                .setOnClickListener { iconClick() }

            context.setOnClickListener { itemClick() }
            // Returning true consumes the long press so the row click does not fire as well.
            context.setOnLongClickListener {
                longClick(lock)
                true
            }

            holder.updateFavoriteIcon(lock)

            context.isEnabled = true
        }
    }

    /**
     * Compares only favored and the three flags. If just the title changes for the same id, this
     * returns false and the adapter keeps the old binding. Any item that is not a TagReaderItem
     * counts as changed.
     */
    override fun shouldNotifyChange(item: IFlexible<*>?): Boolean {
        return if (item is TagReaderItem) {
            usageHistory.entity.favored != item.usageHistory.entity.favored ||
                    disabled != item.disabled ||
                    loading != item.loading ||
                    lockedOut != item.lockedOut
        } else {
            true
        }
    }

    /**
     * Equality uses only the entity id. An item for the same lock with different flags replaces
     * the old one, and shouldNotifyChange decides whether it is rebound.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagReaderItem

        if (usageHistory.entity.id != other.usageHistory.entity.id) return false

        return true
    }

    /**
     * HotKeyItem uses the same -500 offset, so a tag reader and a hotkey with equal ids share a
     * hash code. The javaClass check in equals still keeps them distinct.
     */
    override fun hashCode(): Int {
        return usageHistory.entity.id.hashCode() - 500
    }
}
