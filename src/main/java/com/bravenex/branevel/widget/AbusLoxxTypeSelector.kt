package com.bravenex.branevel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bravenex.branevel.R
import com.branevel.api.models.LoxxLogType

/**
 * Row of log type options (its children loxx_type_selector_*): a click picks that type, and the
 * picked option is shown selected.
 */
class AbusLoxxTypeSelector(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val viewCache = mutableMapOf<Int, View>()

    private val types = linkedMapOf(
        R.id.loxx_type_selector_all to LoxxLogType.All,
        R.id.loxx_type_selector_access to LoxxLogType.Access,
        R.id.loxx_type_selector_records to LoxxLogType.Record,
        R.id.loxx_type_selector_armdisarm to LoxxLogType.ArmDisarm,
        R.id.loxx_type_selector_system to LoxxLogType.System
    )

    /**
     * Only found views are cached; a missing id is looked up again on the next call.
     */
    fun getCachedView(id: Int): View? = viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }

    fun highlightSelected(selected: AppCompatTextView) {
        for (id in types.keys) {
            getCachedView(id)?.let { it.isSelected = it === selected }
        }
    }

    fun setupClickListeners(listener: (LoxxLogType) -> Unit) {
        for ((id, type) in types) {
            getCachedView(id)?.setOnClickListener { listener(type) }
        }
    }
}
