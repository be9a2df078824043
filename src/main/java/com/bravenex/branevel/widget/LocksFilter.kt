/*
 * Lets the user toggle three device-type filters and type a search text, and publishes both as
 * RxJava streams. Each icon click flips its flag, recolors the icon and pushes the rebuilt list of
 * enabled filters into a BehaviorSubject. Subscribers therefore get the current selection at once
 * and every later change. Text edits push the full text into a second BehaviorSubject that starts
 * empty. The first init block inflates the layout before the fields and the second init block look
 * up views through a small id-to-view cache.
 */
package com.bravenex.branevel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.addTextChangedListener

import com.bravenex.branevel.R
import com.bravenex.branevel.extension.EditorActionListener

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import androidx.core.content.ContextCompat

class LocksFilter(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {
    init {
        inflate(context, R.layout.widget_locks_filter, this)
    }

    /**
     * Caches found views by id. A lookup that finds nothing is not stored, so it is retried the
     * next time.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    private fun findCachedView(id: Int) = viewCache[id] ?: findViewById<View?>(id)?.apply {
        viewCache[id] = this
    }
    
    private var lockFilterEnabled = true
    private var hotkeyFilterEnabled = true
    private var proxtagFilterEnabled = true
    /**
     * Starts with all three values, matching the three flags that start true. A subscriber
     * therefore sees the full selection before any click.
     */
    private val filterSubject = BehaviorSubject.createDefault(listOf(
        LocksFilterValues.Lock,
        LocksFilterValues.Hotkey,
        LocksFilterValues.Proxtagreader
    ))
    private val searchSubject = BehaviorSubject.createDefault("")

    /**
     * The !! makes a missing color fail at construction. These fields must stay above the second
     * init block, which reads them.
     */
    private val grayTint = ContextCompat.getColorStateList(context, R.color.abus_gray)!!
    private val deepGrayTint = ContextCompat.getColorStateList(context, R.color.abus_deep_gray)!!

    /**
     * Rebuilds the list in a fixed order from the flags. For example, with only hotkey off it
     * returns [Lock, Proxtagreader], and with all three off it returns an empty list.
     */
    private fun getFilterList(): List<LocksFilterValues> {
        val filters = mutableListOf<LocksFilterValues>()
        if (lockFilterEnabled) filters.add(LocksFilterValues.Lock)
        if (hotkeyFilterEnabled) filters.add(LocksFilterValues.Hotkey)
        if (proxtagFilterEnabled) filters.add(LocksFilterValues.Proxtagreader)
        return filters
    }

    /**
     * Typed as Observable, so callers can subscribe but cannot push values.
     */
    fun getFilter(): Observable<List<LocksFilterValues>> = filterSubject

    fun getSearch(): Observable<String> = searchSubject


    init {
        // Applies the starting tint before any click. All three start enabled, so all icons start
        // deep gray.
        updateFilterTint(findCachedView(R.id.locks_filter_wapplox) as AppCompatImageView, lockFilterEnabled)
        updateFilterTint(findCachedView(R.id.locks_filter_alarm) as AppCompatImageView, hotkeyFilterEnabled)
        updateFilterTint(findCachedView(R.id.locks_filter_proxtagreader) as AppCompatImageView, proxtagFilterEnabled)

        (findCachedView(R.id.locks_filter_wapplox) as AppCompatImageView).setOnClickListener {
            lockFilterEnabled = !lockFilterEnabled
            updateFilterTint(findCachedView(R.id.locks_filter_wapplox) as AppCompatImageView, lockFilterEnabled)
            filterSubject.onNext(getFilterList())
        }
        (findCachedView(R.id.locks_filter_alarm) as AppCompatImageView).setOnClickListener {
            hotkeyFilterEnabled = !hotkeyFilterEnabled
            updateFilterTint(findCachedView(R.id.locks_filter_alarm) as AppCompatImageView, hotkeyFilterEnabled)
            filterSubject.onNext(getFilterList())
        }
        (findCachedView(R.id.locks_filter_proxtagreader) as AppCompatImageView).setOnClickListener {
            proxtagFilterEnabled = !proxtagFilterEnabled
            updateFilterTint(findCachedView(R.id.locks_filter_proxtagreader) as AppCompatImageView, proxtagFilterEnabled)
            filterSubject.onNext(getFilterList())
        }

        (findCachedView(R.id.locks_filter_edittext) as AppCompatEditText).addTextChangedListener {
            searchSubject.onNext(it.toString())
        }

        (findCachedView(R.id.locks_filter_edittext) as AppCompatEditText).run {
            // The callback given here clears the search field's focus.
            setOnEditorActionListener(EditorActionListener(this, {
                (findCachedView(R.id.locks_filter_edittext) as AppCompatEditText).clearFocus()
            }, 0))
        }
    }

    private fun updateFilterTint(imageView: AppCompatImageView, colored: Boolean) {
        if (colored) {
            imageView.imageTintList = deepGrayTint
        } else {
            imageView.imageTintList = grayTint
        }
    }

    /**
     * Registers the listener on the search field instead of on this layout, so callers hear about
     * the field's focus.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        (findCachedView(R.id.locks_filter_edittext) as AppCompatEditText).onFocusChangeListener = l
    }

    /** The three toggles as LocksFilterClickListener runs them: each acts as a click on its filter's icon. */
    companion object {
        @JvmStatic
        fun toggleWapploxFilter(filter: LocksFilter) {
            // performClick runs the listener set in init, so the flag, the tint and the emitted
            // list change together. Nothing happens if the view is not found.
            filter.findCachedView(R.id.locks_filter_wapplox)?.performClick()
        }

        @JvmStatic
        fun toggleAlarmFilter(filter: LocksFilter) {
            filter.findCachedView(R.id.locks_filter_alarm)?.performClick()
        }

        @JvmStatic
        fun toggleProxtagReaderFilter(filter: LocksFilter) {
            filter.findCachedView(R.id.locks_filter_proxtagreader)?.performClick()
        }
    }

}
