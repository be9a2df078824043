/*
 * Screen for typing a loxx code by hand. It starts the feature with empty input and no valid QR,
 * and forwards every input change to the feature as an InputEntered action. From onStart it
 * re-renders on each distinct state. The continue button is enabled when the state is a central id
 * or a valid QR. The field shows an error only when the state is invalid and the input is
 * non-empty.
 */
package com.bravenex.branevel.fragment.add

import android.os.Bundle
import android.view.View
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import kotlinx.android.synthetic.main.fragment_add_loxx_manual.*
import kotlin.reflect.KProperty
import org.greenrobot.eventbus.EventBus
import widget.MixedHolder

class AddLoxxManualFragment : BaseScreenFragment(R.layout.fragment_add_loxx_manual) {

    private val feature: AddLoxxManualFeature by MixedHolder(AddLoxxManualFeature::class)

    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feature is started here, before onStart subscribes to its state.
        feature.start(AddLoxxManualState("", false))
    }

    override fun getScreenTitleRes(): Int = R.string.firebase_add_loxx_manual_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        add_loxx_manual_toolbar.setOnBackListener { activity?.onBackPressed() }
        add_loxx_manual_input.setOnInputChangedListener {
            feature.actions.onNext(InputEntered(it))
        }
        add_loxx_manual_input.setErrorDrawable(R.drawable.ic_error)
    }

    override fun onStart() {
        super.onStart()
        // Only changes in either validity flag or in the input text re-render, so repeated
        // identical states are skipped.
        disposables.add(
            feature.observeState().distinctUntilChanged { s ->
                Triple(s.isCentralId(), s.validQr, s.input)
            }
                .subscribe { state ->
                    val isValid = state.isCentralId() || state.validQr
                    add_loxx_manual_continue.isEnabled = isValid
                    // For example, typed text that passes neither check shows an error, while
                    // empty input never does, even though continue stays disabled.
                    if (!isValid && !state.input.isEmpty()) {
                        add_loxx_manual_input.showError()
                    } else {
                        add_loxx_manual_input.hideError()
                    }
                    // The click handler is replaced on every render, so it always holds the latest
                    // state; tag 0 is passed as given.
                    add_loxx_manual_continue.setOnClickListener(ClickHandler(0, state, this))
                }
        )
    }

    companion object {
        /** The delegated properties of this screen, as the Java helpers read them before they run. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AddLoxxManualFragment::feature)
    }
}
