package de.bravenex.styles.widget

import kotlin.jvm.internal.Lambda

/**
 * Action that always fails with a [NullPointerException] when invoked.
 */
internal class SetAdapterClickHandler : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // There is no message, so only the stack trace identifies this source.
        throw NullPointerException()
    }
}
