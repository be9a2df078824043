package com.bravenex.branevel.fragment.logs.export

import app.color.StringHelpers
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dialog.ConfirmationDialog
import com.bravenex.branevel.dto.DialogButton
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.fragment.login.LoginFunctionAdapter
import com.bravenex.branevel.redux.AppLocked
import com.bravenex.branevel.redux.GlobalState as AppState
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.LogFilter
import com.bravenex.branevel.fragment.logs.export.ExportFunctionWrapper as ConsumerAdapter
import com.bravenex.branevel.widget.AbusLoxxTypeSelector
import com.bravenex.branevel.widget.AbusSeekBar
import io.reactivex.rxkotlin.plusAssign
import com.google.android.material.button.MaterialButton
import com.branevel.api.models.LoxxLogType
import de.bravenex.styles.widget.AbusToolbar
import io.reactivex.internal.operators.observable.z0

/**
 * Shows the [Fragment] for exporting logs.
 */
class ExportFragment : BaseScreenFragment(R.layout.fragment_export) {

    /**
     * AppStore for this fragment
     */
    lateinit var store: AppStore

    /**
     * Cache of found views, so view-references does not have to be looked for multiple times.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Resets the log filter to all log types.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a filter chosen earlier is reset to All whenever the screen
        // comes back.
        store.dispatch(LogFilter(LoxxLogType.All))
    }

    /**
     * Resets ViewCache to Free View References
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears viewCache through clearViewCache so that, once the view is recreated, lookups
        // don't return views from the destroyed hierarchy.
        clearViewCache()
    }

    /**
     * Adds the Subscribers.
     *
     * Shows an error dialog when loading the logs failed and highlights
     * the log type selected in the export state.
     */
    override fun onStart() {
        super.onStart()

        // Any AppLocked effect on this screen is shown to the user as a log-loading error.
        val lockedObserver = store.scheduledEffects.ofType(AppLocked::class.java)
            .subscribe(ConsumerAdapter(0) { _ ->
                val dialog = ConfirmationDialog.Companion.newInstance(
                    message = DialogMessageData.ResourceMessageData(R.string.log_error_loading_msg),
                    positiveButton = DialogButton(R.string.common_ok, null)
                )
                // The dialog carries a fixed tag, which is passed to showDialogIfNotShown.
                showDialogIfNotShown(dialog, "loxxAlertDialog")
            })
        disposables += lockedObserver

        val exportStates = z0(
            store.state.map(LoginFunctionAdapter(6) { state -> (state as AppState).logExportState })
        )
        disposables += exportStates.subscribe(ConsumerAdapter(1) { exportState ->

            val selector = findViewCached(R.id.export_type_selector) as AbusLoxxTypeSelector
            // Each filter highlights its matching option in the selector. A new LoxxLogType needs
            // its own branch here to be highlighted.
            when ((exportState as ExportState).filter) {
                LoxxLogType.All -> {
                    val allView = selector.getCachedView(R.id.loxx_type_selector_all) as AppCompatTextView
                    selector.highlightSelected(allView)
                }
                LoxxLogType.Access -> {
                    val accessView = selector.getCachedView(R.id.loxx_type_selector_access) as AppCompatTextView
                    selector.highlightSelected(accessView)
                }
                LoxxLogType.ArmDisarm -> {
                    val armView = selector.getCachedView(R.id.loxx_type_selector_armdisarm) as AppCompatTextView
                    selector.highlightSelected(armView)
                }
                LoxxLogType.System -> {
                    val systemView = selector.getCachedView(R.id.loxx_type_selector_system) as AppCompatTextView
                    selector.highlightSelected(systemView)
                }
                LoxxLogType.Record -> {
                    val assistanceView = selector.getCachedView(R.id.loxx_type_selector_records) as AppCompatTextView
                    selector.highlightSelected(assistanceView)
                }
            }
        })
    }

    /**
     * - sets the Views to their default state.
     * - sets the result listeners etc.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findViewCached(R.id.export_toolbar) as AbusToolbar).setOnBackListener {
            StringHelpers.dispatchInitialAction(store)
        }

        (findViewCached(R.id.export_seekbar) as AbusSeekBar).setSeekbarValue(2)
        (findViewCached(R.id.export_button) as MaterialButton).setOnClickListener(
            ExportFragmentClickListener(this)
        )

        (findViewCached(R.id.export_type_selector) as AbusLoxxTypeSelector).setupClickListeners { logFilter ->
            store.dispatch(LogFilter(logFilter))
        }

        // The same cached selector instance is returned here. Only the four specific type options
        // are made visible; the All option keeps the visibility set by the layout.
        val selector = findViewCached(R.id.export_type_selector) as AbusLoxxTypeSelector
        (selector.getCachedView(R.id.loxx_type_selector_access) as AppCompatTextView).visibility = View.VISIBLE
        (selector.getCachedView(R.id.loxx_type_selector_records) as AppCompatTextView).visibility = View.VISIBLE
        (selector.getCachedView(R.id.loxx_type_selector_armdisarm) as AppCompatTextView).visibility = View.VISIBLE
        (selector.getCachedView(R.id.loxx_type_selector_system) as AppCompatTextView).visibility = View.VISIBLE
    }

    override fun getScreenTitleRes(): Int = R.string.firebase_export_fragment

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Here we cache "findViewById" in Fragment Context,
     *
     * helps with performance, reduces allocation, is more concise to read.
     */
    fun findViewCached(id: Int): View? {
        // Entries are keyed by id alone and stay until clearViewCache clears the map.
        var view = viewCache[id]
        // Only non-null results are stored, so a lookup made while this.view is null is retried on
        // the next call instead of staying null.
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
