package de.bravenex.styles.widget

import kotlin.jvm.internal.Lambda

/**
 * Label of a single-choice item: the item's string form.
 */
internal object SingleChoiceLabelFunction : Lambda<String>(1), (Any?) -> String {
    /**
     * A null item yields the label "null".
     */
    override fun invoke(item: Any?): String = item.toString()
}
