/*
 * Builds the FlexibleAdapter list row for a lock from a LockUsageHistory, binding its title, icon,
 * colors and click handlers into a SecurityLockViewHolder. bindViewHolder works in three steps. It
 * first picks one of three states: locked out, disabled or active. If openUntil is in the future,
 * it then shows a shrinking progress bar driven by a ValueAnimator and LockAnimationListener.
 * Last, it starts or cancels an alpha pulse for loading. Both animators live on the holder and are
 * created only when the holder has none, and shouldNotifyChange plus the id-based equals and
 * hashCode tell the adapter when a replacement item must be rebound.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.animation.ValueAnimator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import animators.ViewAnimationListener
import functions.ActionFunction
import kotlin.Function0
import com.bravenex.branevel.R
import com.bravenex.branevel.database.entity.LockUsageHistory
import androidx.core.content.ContextCompat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import org.threeten.bp.Instant

class LockItem(
    val disabled: Boolean,
    val loading: Boolean,
    val lockedOut: Boolean,
    lockEntity: LockUsageHistory,
    val itemClickListener: Function0<Any?>,
    val longClickListener: ActionFunction,
    val iconClickListener: Function0<Any?>
) : AbstractFlexibleItem<SecurityLockViewHolder>() {

    val usageHistory: LockUsageHistory = lockEntity

    override fun getLayoutRes(): Int {
        return R.layout.item_lock
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ): SecurityLockViewHolder {
        return SecurityLockViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>?,
        holder: SecurityLockViewHolder,
        payloads: MutableList<Any?>?
    ) {
        val lock = usageHistory.entity
        val itemClick = itemClickListener
        val longClick = longClickListener
        val iconClick = iconClickListener
        val context = holder.itemView

        // Clips child drawing to the row's outline, which by default follows its background shape.
        context.setClipToOutline(true)

        context.findViewById<AppCompatTextView>(R.id.lock_subheader)
            .text = context.context.getString(R.string.loxx_lock_item_title)

        context.findViewById<AppCompatTextView>(R.id.lock_header)
            .text = lock.title

        context.findViewById<AppCompatImageView>(R.id.lock_icon)
            .setImageResource(R.drawable.branevel)

        fun disable() {
            context.findViewById<AppCompatTextView>(R.id.lock_subheader)
                .setTextColor(holder.grayColor)
            context.findViewById<AppCompatTextView>(R.id.lock_header)
                .setTextColor(holder.grayColor)
            context.findViewById<AppCompatImageView>(R.id.lock_icon)
                .imageTintList = ColorStateList.valueOf(holder.grayColor)
        }

        // Lockout takes priority over disabled unless the lock is alwaysEnabled. The text is
        // grayed and row clicks and long clicks are removed, but the icon keeps iconClick.
        if (lockedOut && !lock.alwaysEnabled) {

            context.findViewById<AppCompatTextView>(R.id.lock_subheader)
                .setTextColor(holder.grayColor)
            context.findViewById<AppCompatTextView>(R.id.lock_header)
                .setTextColor(holder.grayColor)

            context.findViewById<AppCompatImageView>(R.id.lock_icon)
                .setOnClickListener { iconClick() }

            context.setOnClickListener(null)
            context.setOnLongClickListener(null)

            context.isEnabled = false

            holder.updateFavoriteTint(lock)

        } else if (disabled) {
            context.isEnabled = false

            disable()

            context.findViewById<AppCompatImageView>(R.id.lock_icon).setOnClickListener(null)
            context.setOnClickListener(null)
            context.setOnLongClickListener(null)

        } else {
            context.isEnabled = true

            context.findViewById<AppCompatTextView>(R.id.lock_subheader)
                .setTextColor(holder.redColor)
            context.findViewById<AppCompatTextView>(R.id.lock_header)
                .setTextColor(holder.deepGrayColor)

            context.findViewById<AppCompatImageView>(R.id.lock_icon)
                .setOnClickListener { iconClick() }

            context.setOnClickListener { itemClick() }
            // Returning true marks the long press as consumed, so no normal click follows it.
            context.setOnLongClickListener {
                longClick(lock)
                true
            }

            holder.updateFavoriteTint(lock)
        }

        // An open lock replaces any long-click handler set above with one that only consumes the
        // press, so longClick cannot run during the countdown. This replacement is skipped for
        // disabled rows but still applies to locked-out ones.
        val openTil = lock.openUntil
        if (openTil != null && !disabled) {
            context.setOnLongClickListener {
                true
            }

            // Subtracting the current epoch millis from openUntil gives an Instant whose
            // epochSecond is the remaining open time. For example, openUntil 45.5 s ahead gives
            // 45, and a time already past gives 0 or less, which hides the bar.
            val duration = openTil.minusMillis(Instant.now().toEpochMilli())
            val seconds = duration.epochSecond
            if (seconds > 0) {
                val secondsInt = seconds.toInt()
                // This green tint is set after the state branches, so it overrides the favorite
                // tint while the lock is open.
                context.findViewById<AppCompatImageView>(R.id.lock_icon).imageTintList =
                    ContextCompat.getColorStateList(context.context, R.color.abus_open_green)
                context.findViewById<ProgressBar>(R.id.lock_progressbar).run {
                    visibility = View.VISIBLE

                    // An animator already on the holder is kept, so a rebind with a new openUntil
                    // does not restart the countdown until holder.progressAnimator is null again.
                    if (holder.progressAnimator == null) {
                        // A full bar stands for 30 seconds of remaining open time
                        holder.progressAnimator = ValueAnimator.ofInt(
                            ((secondsInt / 30.0f) * context.findViewById<ProgressBar>(R.id.lock_progressbar).max).toInt(),
                            0
                        ).apply {
                            interpolator = LinearInterpolator()
                            addListener(ViewAnimationListener(holder, lock, 3))
                            addUpdateListener(LockAnimationListener(holder, 0))
                            // Example with a bar max of 100: 15 s left starts at 50 and falls
                            // linearly to 0 over 15000 ms. With 45 s left it starts at 150, which
                            // ProgressBar clamps to 100, so the bar stays full until 30 s remain.
                            setDuration(secondsInt * 1000L)
                            start()
                        }
                    }
                }
            } else {
                holder.hideProgress()
            }
        } else {
            holder.hideProgress()
        }

        // Pulses alpha from 1 to 0.1 and back every 2 s while loading, using one animator per
        // holder. When loading ends it is cancelled, but holder.animator is not cleared here.
        if (loading) {
            if (holder.animator == null) {
                holder.animator = ObjectAnimator.ofFloat(context, "alpha", 1f, 0.1f).run {
                    val animatorStateListener =
                        AnimatorStateListener(
                            holder,
                            1
                        )
                    addListener(animatorStateListener)

                    addListener(ViewAnimationListener(holder, context, 2))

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
    }

    /**
     * Rebinds when title, favored, openUntil or any of the three flags changes, so a new openUntil
     * reaches bindViewHolder. Any item that is not a LockItem always counts as changed.
     */
    override fun shouldNotifyChange(item: IFlexible<*>?): Boolean {
        return if (item is LockItem) {
            usageHistory.entity.title != item.usageHistory.entity.title ||
                    usageHistory.entity.favored != item.usageHistory.entity.favored ||
                    usageHistory.entity.openUntil != item.usageHistory.entity.openUntil ||
                    disabled != item.disabled ||
                    loading != item.loading ||
                    lockedOut != item.lockedOut
        } else {
            true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LockItem

        if (usageHistory.entity.id != other.usageHistory.entity.id) return false

        return true
    }

    /**
     * The +558 offset differs from the -500 used by the hotkey and tag reader items, and equals
     * still separates classes by javaClass.
     */
    override fun hashCode(): Int {
        return usageHistory.entity.id.hashCode() + 558
    }
}
