/*
 * Builds one FlexibleAdapter list row for a HotkeyUsageHistory, showing the hotkey's readable
 * name, a fixed subheader and an alarm icon in a SecurityLockColorHolder. bindViewHolder paints
 * the row in one of two ways: grayed with its click listeners removed, or active with click
 * handlers and an icon tint chosen by the entity's favored flag. While loading, it pulses the
 * row's alpha with an animator kept on the holder. shouldNotifyChange picks which changes cause a
 * rebind, and equals and hashCode use only the entity id.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import animators.ViewAnimationListener
import kotlin.Function0
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.HotkeyUsageHistory
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * List row for a hotkey. Unlike the lock rows, lockedOut is not read when binding, only in
 * shouldNotifyChange.
 */
class HotKeyItem(
    val disabled: Boolean,
    val loading: Boolean,
    val lockedOut: Boolean,
    hotkeyEntity: HotkeyUsageHistory,
    val itemClickListener: Function0<Any?>,
    val iconClickListener: Function0<Any?>
): AbstractFlexibleItem<SecurityLockColorHolder>() {

    val usageHistory: HotkeyUsageHistory = hotkeyEntity

    override fun getLayoutRes(): Int {
        return R.layout.item_hotkey
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<*>): SecurityLockColorHolder {
        return SecurityLockColorHolder(view, adapter)
    }

    /**
     * Views are recycled, so each branch below resets every color, listener and enabled state that
     * the other branch sets. If one were skipped, a reused view could keep a previous row's
     * handler or tint.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>?,
        holder: SecurityLockColorHolder,
        payloads: MutableList<Any?>?
    ) {
        val hotkey = usageHistory.entity
        val itemClick = itemClickListener
        val iconClick = iconClickListener
        val context = holder.itemView

        context.findViewById<AppCompatTextView>(R.id.hotkey_subheader)
            .text = context.context.getString(R.string.loxx_hotkey_item_title)

        context.findViewById<AppCompatTextView>(R.id.hotkey_header)
            .text = hotkey.getReadableName(context.context)

        context.findViewById<AppCompatImageView>(R.id.hotkey_icon)
            .setImageResource(R.drawable.alarm)

        if (disabled) {
            context.findViewById<AppCompatTextView>(R.id.hotkey_subheader)
                .setTextColor(holder.grayColor)
            context.findViewById<AppCompatTextView>(R.id.hotkey_header)
                .setTextColor(holder.grayColor)
            context.findViewById<AppCompatImageView>(R.id.hotkey_icon)
                .imageTintList = ColorStateList.valueOf(holder.grayColor)

            context.findViewById<AppCompatImageView>(R.id.hotkey_icon).setOnClickListener(null)
            context.setOnClickListener(null)

            context.isEnabled = false
        } else {
            context.findViewById<AppCompatTextView>(R.id.hotkey_subheader)
                .setTextColor(holder.redColor)
            context.findViewById<AppCompatTextView>(R.id.hotkey_header)
                .setTextColor(holder.deepGrayColor)
            context.findViewById<AppCompatImageView>(R.id.hotkey_icon)
                .setOnClickListener { iconClick() }

            context.setOnClickListener { itemClick() }

            context.isEnabled = true

            // Favored hotkeys get a light blue icon and others get deep gray. Disabled rows ignore
            // favored and are always gray.
            if (hotkey.favored) {
                context.findViewById<AppCompatImageView>(R.id.hotkey_icon)
                    .imageTintList = ColorStateList.valueOf(holder.lightBlueColor)
            } else {
                context.findViewById<AppCompatImageView>(R.id.hotkey_icon)
                    .imageTintList = ColorStateList.valueOf(holder.deepGrayColor)
            }
        }

        // The pulse fades alpha from 1 to 0.1 over 1000 ms, reverses and repeats forever, so one
        // full cycle takes 2 s. An animator is made only when the holder has none, so binding
        // again while loading keeps one animation instead of stacking several.
        if (loading) {
            if (holder.animator == null) {
                holder.animator = ObjectAnimator.ofFloat(context, "alpha", 1f, 0.1f).run {
                    val animatorStateListener =
                        AnimatorStateListener(holder, 0)
                    addListener(animatorStateListener)

                    addListener(ViewAnimationListener(holder, context, 1))

                    duration = 1000
                    repeatMode = ObjectAnimator.REVERSE
                    repeatCount = ObjectAnimator.INFINITE

                    start()
                    this
                }
            }
        } else {
            // Stopping happens only through cancel, and this method does not set holder.animator
            // back to null.
            holder.animator?.cancel()
        }
    }

    /**
     * Returns true when favored, disabled, loading, name or lockedOut differs, and for any item of
     * another type. Otherwise the adapter keeps the existing binding.
     */
    override fun shouldNotifyChange(item: IFlexible<*>?): Boolean {
        return if (item is HotKeyItem) {
            usageHistory.entity.favored != item.usageHistory.entity.favored ||
                disabled != item.disabled ||
                loading != item.loading ||
                usageHistory.entity.name != item.usageHistory.entity.name ||
                lockedOut != item.lockedOut
        } else {
            true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HotKeyItem

        if (usageHistory.entity.id != other.usageHistory.entity.id) return false

        return true
    }

    /**
     * TagReaderItem uses the same -500 offset, so a hotkey and a tag reader with the same id share
     * a hash code. The javaClass check in equals still keeps them apart.
     */
    override fun hashCode(): Int {
        return usageHistory.entity.id.hashCode() - 500
    }
}
