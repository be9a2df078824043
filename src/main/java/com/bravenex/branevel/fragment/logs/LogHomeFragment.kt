/*
 * Shows the log history held in the store's logHomeState as a list grouped under date headers,
 * with a filter popup, swipe-to-refresh and an export button. onCreate builds the popup and its
 * filter entries and adds the top header item to the long-lived adapter. onViewCreated wires views
 * to that adapter and to store dispatches. onStart subscribes several streams to the same state,
 * each driving one part of the screen. store is a lateinit property read in onStart and in view
 * listeners, so it must be assigned before those run.
 */
package com.bravenex.branevel.fragment.logs

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.d0_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravenex.branevel.App
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.database.entity.LogEntity
import com.bravenex.branevel.fragment.autologin.AutoLoginClickListener
import com.bravenex.branevel.fragment.centrals.security.SecurityItemDecoration
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.LogActionClear
import com.bravenex.branevel.redux.ShowLogs as LogActionRefresh
import com.bravenex.branevel.redux.OpenCameraImageHistory
import com.bravenex.branevel.redux.OpenCameraVideoHistory
import com.branevel.api.models.LoxxLogType
import kotlinx.android.synthetic.main.fragment_log_home.*
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

internal class LogHomeFragment : BaseScreenFragment(R.layout.fragment_log_home) {
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView for that reason.
     */
    val adapter = LogAdapter()
    val loadingItem = LoadingItem()
    lateinit var popupWindow: PopupWindow
    lateinit var popupView: View
    lateinit var logTranslationHelper: d0_2
    lateinit var store: AppStore

    override fun onStart() {
        super.onStart()

        // Set on every start and cleared in onStop, so the adapter only dispatches while the
        // fragment is started.
        adapter.listener = { store.dispatch(LogActionClear.instance) }

        // Keyed on allItems and isLoading only, so changes to other fields such as isRefreshing or
        // failedToLogin do not rebuild the list here.
        disposables.add(
            store.state
                .map { it.logHomeState }
                .distinctUntilChanged { state -> listOf(state.allItems, state.isLoading) }
                .subscribe { state ->
                    adapter.footerEnabled = !state.error

                    // With no logs and no login failure, three skeleton rows take the list's
                    // place, each carrying the current isLoading flag.
                    if (state.allItems.isNullOrEmpty() && !state.failedToLogin) {
                        log_home_button_holder.visibility = View.GONE

                        adapter.updateDataSet(
                            listOf(
                                LogItemSkeleton(0, state.isLoading),
                                LogItemSkeleton(1, state.isLoading),
                                LogItemSkeleton(2, state.isLoading)
                            ), true
                        )
                    } else {
                        // Shown only if not already visible, and never while login has failed.
                        if (log_home_button_holder.visibility != View.VISIBLE) if (!state.failedToLogin)
                            log_home_button_holder.visibility = View.VISIBLE

                        // Recycle existing header last item
                        var lastHeaderItem: LogHeaderItem? =
                            adapter.currentItems.lastOrNull() as? LogHeaderItem
                        // A new header starts whenever a log's local date (system zone) differs
                        // from the previous one. For logs dated Mon, Mon, Tue, the first two
                        // LogItems share one header instance and the third gets a second header.
                        // Same-date logs share a header only when adjacent in allItems.
                        val newItems = state.allItems.map { log ->
                            val date = LocalDateTime
                                .ofInstant(log.date, ZoneId.systemDefault())
                                .toLocalDate()
                            if (lastHeaderItem == null || lastHeaderItem!!.date != date) {
                                lastHeaderItem = LogHeaderItem(date)
                            }

                            // Matching is case-sensitive; a null event or any event without
                            // "Recording" opens image history.
                            val onItemClick = { clickedLog: LogEntity ->
                                if (clickedLog.event?.contains("Recording") == true)
                                    store.dispatch(OpenCameraVideoHistory(clickedLog))
                                else
                                    store.dispatch(OpenCameraImageHistory(clickedLog))
                            }
                            // The non-null assertion holds because lastHeaderItem is assigned just
                            // above whenever it was null.
                            LogItem(log, lastHeaderItem!!, logTranslationHelper, onItemClick)
                        }

                        adapter.updateDataSet(newItems, true)
                    }
                }
        )

        disposables.add(
            store.state
                .map { it.logHomeState }
                .distinctUntilChanged { state -> state.isRefreshing }
                .subscribe { state ->
                    log_home_swipe_refresh.isRefreshing = state.isRefreshing
                }
        )

        // Compares the whole state, so any field change re-evaluates whether the loading footer
        // belongs below the loaded logs.
        disposables.add(
            store.state
                .map { it.logHomeState }
                .distinctUntilChanged()
                .subscribe { state ->
                    // Show the loading footer only below already loaded logs
                    if (state.isLoading && !state.allItems.isNullOrEmpty() && !state.failedToLogin) {
                        adapter.addScrollableFooter(loadingItem)
                    } else {
                        adapter.removeScrollableFooter(loadingItem)
                    }
                }
        )

        // The list stream above ignores changes to the error flag alone (a failed page read ends
        // the paging), so this stream keeps the footer flag in step.
        disposables.add(
            store.state
                .map { it.logHomeState.error }
                .distinctUntilChanged()
                .subscribe {
                    adapter.footerEnabled = !it
                }
        )

        // On failure the error text shows and the list and button are cleared. When the flag turns
        // false, this stream hides the text but leaves the list empty. The list stream rebuilds it
        // only on its next allItems or isLoading change.
        disposables.add(
            store.state
                .map { it.logHomeState.failedToLogin }
                .distinctUntilChanged()
                .subscribe({ failedToLogin ->
                    log_home_error_text.visibility =
                        if (failedToLogin) View.VISIBLE else View.GONE
                    if (failedToLogin) {
                        adapter.updateDataSet(null, false)
                        log_home_button_holder.visibility = View.GONE
                    }
                })
        )
    }

    override fun onStop() {
        adapter.listener = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        log_home_button_holder.apply {
            // The cast throws unless the holder's parent is a CoordinatorLayout; reassigning
            // layoutParams applies the new behavior.
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.behavior =
                BottomBehaviour(log_home_root)
            layoutParams = params
        }

        log_home_recyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LogHomeFragment.adapter

            addItemDecoration(SecurityItemDecoration(requireContext()))
            // Disable change animation
            itemAnimator = null
        }

        // Both set once here on the adapter, which keeps them across view recreation.
        adapter.setDisplayHeadersAtStartUp(true)
        adapter.setStickyHeaders(true)

        val swipeRefreshColor = ContextCompat.getColor(requireActivity(), R.color.blue_main)

        log_home_swipe_refresh.apply {
            setColorSchemeColors(swipeRefreshColor)
            // Pull-to-refresh only dispatches; the spinner is turned off by the isRefreshing
            // stream in onStart, not here.
            setOnRefreshListener {
                store.dispatch(LogActionRefresh.instance)
            }
        }
        log_home_toolbar.apply {
            this.setOnEndIconListener {
                // Opens the filter popup at the top of the window with a 75 dp vertical offset
                // converted to pixels, e.g. density 2.0 gives 150 px.
                popupWindow.showAtLocation(
                    log_home_toolbar.binding.toolbarEndIcon,
                    Gravity.TOP,
                    0,
                    (App.displayDensity * 75f).toInt()
                )
            }
        }
        log_home_button.setOnClickListener(ExportClickListener(this))
    }

    /**
     * Detaching the adapter stops the long-lived adapter from keeping the destroyed RecyclerView
     * reachable.
     */
    override fun onDestroyView() {
        log_home_recyclerview.apply {
            adapter = null
        }
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment and passed to every LogItem that onStart creates.
        logTranslationHelper = d0_2(requireContext())
        val inflater =
            requireActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val focusable = true
        popupView = inflater.inflate(R.layout.view_popup, null, false)
        // Full-width, content-height popup passed focusable = true; it is built once here and only
        // shown from the toolbar icon.
        popupWindow = PopupWindow(
            popupView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            focusable
        )
        popupWindow.animationStyle =
            R.style.AbusWindowPopupAnimationStyle

        // One popup entry per log type; each click goes through AutoLoginClickListener with that
        // type.
        bindFilterClick(popupView, R.id.filter_all, LoxxLogType.All)
        bindFilterClick(popupView, R.id.filter_access, LoxxLogType.Access)
        bindFilterClick(popupView, R.id.filter_records, LoxxLogType.Record)
        bindFilterClick(popupView, R.id.filter_armdisarm, LoxxLogType.ArmDisarm)
        bindFilterClick(popupView, R.id.filter_system, LoxxLogType.System)

        // Added once per fragment, not per view, so it is not duplicated when the view is
        // recreated.
        val item = LogAbusIconItem()
        adapter.addScrollableHeader(item)
    }

    override fun getScreenTitleRes(): Int = R.string.firebase_log_home_fragment

    /**
     * If the popup layout lacks the id, findViewById yields null and setOnClickListener throws.
     */
    fun bindFilterClick(view: View, @IdRes id: Int, type: LoxxLogType) {
        view.findViewById<TextView>(id).setOnClickListener(
            AutoLoginClickListener(1, this, type)
        )
    }

    companion object {
        const val defaultPosition = 0
    }
}
