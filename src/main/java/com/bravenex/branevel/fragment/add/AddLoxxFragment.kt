/*
 * Runs the screen for adding a central: it scans QR codes through the camera with an ML Kit client
 * limited to QR format, lists discovered centrals and opens a bottom sheet offering admin setup or
 * user login for a chosen central. onStart registers on the event bus, dispatches Reset and
 * subscribes to the store's state and scheduled effects; onStop unregisters and reports STOP.
 * State changes drive view visibility and transitions, while effects open dialogs, re-enable
 * scanning or open the bottom sheet. Views are reached through findCachedView, whose cache lives
 * for one view hierarchy and is cleared in onDestroyView. Manually entered data arrives as a
 * sticky event and is turned into store actions.
 */
package com.bravenex.branevel.fragment.add

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bravenex.branevel.ActionGlobalAdministrationFragment
import com.bravenex.branevel.App
import com.bravenex.branevel.NavGraphDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.dialog.ConfirmationDialog
import com.bravenex.branevel.dto.DialogButton
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.fragment.devicesettings.BottomSheetFragment
import com.bravenex.branevel.fragment.devicesettings.BottomSheetItem
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.AddCentralBottomSheetAction as CentralFound
import com.bravenex.branevel.redux.Refresh as InvalidQrCode
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.NavigationRequest
import com.bravenex.branevel.redux.QrScannedOrQrDataEnteredManually
import com.bravenex.branevel.redux.Reset
import com.bravenex.branevel.redux.ResetAction
import com.bravenex.branevel.redux.SaveCentral
import com.bravenex.branevel.redux.VersionInfo
import com.airbnb.lottie.LottieAnimationView
import app.color.StringHelpers
import com.google.android.gms.internal.mlkit_common.k_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.size.SizeSelectors
import com.branevel.api.dto.CentralInfo
import de.bravenex.styles.widget.AbusDivider
import de.bravenex.styles.widget.AbusToolbar
import events.ManualInputResultEvent
import io.reactivex.rxkotlin.plusAssign
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tbruyelle.rxpermissions2.RxPermissions

class AddLoxxFragment : BaseScreenFragment(R.layout.fragment_add_loxx) {

    /**
     * Lateinit, so it must be assigned before onCreate finishes; onStart, onResume and
     * onViewCreated all read it, and any read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: AppStore
    /**
     * Maps view ids to views of the current view hierarchy. clearViewCache clears it so a recreated
     * view is looked up fresh.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Created once per fragment instance, so it survives view recreation. A click casts the item
     * to CentralInfo and opens the same sheet that a CentralFound effect opens.
     */
    private val discoveredCentralsAdapter = MixedItemAdapter(0) { info ->
        showBottomSheet(info as CentralInfo)
    }

    /**
     * Bound to the fragment rather than the view: it is shared by every frame processor added in
     * onViewCreated and is closed only in onDestroy.
     */
    @JvmField val barcodeScanner = BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build())

    private val navArgs: AddLoxxFragmentArgs by navArgs()
    var cameraHelper: RxPermissions? = null
    /**
     * Within this file it is only ever set to true, when scan mode turns on and on each
     * ResetAction effect. It is passed to BarcodeFrameAnalyzer through the fragment.
     */
    @JvmField var scanEnabled = false
    lateinit var eventBus: EventBus
    override fun getScreenTitleRes(): Int
        = R.string.firebase_add_loxx_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, which runs before any view exists, so the instance is ready before
        // any click listener can use the fragment.
        cameraHelper = RxPermissions(this)
    }

    override fun onDestroy() {
        barcodeScanner.close()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        store.dispatch(NavigationRequest.RESUME)
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so it is detached here. This must run
        // before clearViewCache empties the cache below.
        findCachedView<RecyclerView>(R.id.add_loxx_discovered_centrals).adapter = null
        super.onDestroyView()
        clearViewCache()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart. Sticky events posted while the fragment is
        // stopped stay with the bus and are delivered on the next registration.
        eventBus.unregister(this)
        store.dispatch(NavigationRequest.STOP)
    }

    override fun onStart() {
        super.onStart()
        try {
            eventBus.register(this)
        } catch (e: EventBusException) {
            // Registration errors are ignored
        }
        // Dispatched on every start, before the subscriptions below are added.
        store.dispatch(Reset.INSTANCE)

        disposables += store.state
            .map { it.addLoxxState.discoveredCentrals }
            .distinctUntilChanged()
            .subscribe {
                // toList hands the adapter a separate list instance. distinctUntilChanged has
                // already dropped emissions that are equal to the previous list.
                discoveredCentralsAdapter.submitList(it.toList())
            }

        // Scan mode needs both a granted permission and a dismissed tutorial. For example, granted
        // with the tutorial still showing gives false, so the info panel stays visible.
        disposables += store.state
            .map { it.addLoxxState.cameraPermissionGranted && !it.addLoxxState.showQrTutorial }
            .distinctUntilChanged()
            .subscribe { scanMode ->
                findCachedView<LinearLayout>(R.id.add_loxx_scan_info).apply {
                    visibility = if (scanMode) View.GONE else View.VISIBLE
                }

                // Only the switch into scan mode touches the camera; when scanMode turns false,
                // the camera view's visibility and scanEnabled are left as they are.
                if (scanMode) {
                    findCachedView<CameraView>(R.id.add_loxx_qr_view).apply {
                        visibility = View.VISIBLE
                        // Ties the camera's open and close to the view lifecycle, so the camera
                        // does not outlive the view.
                        setLifecycleOwner(viewLifecycleOwner)
                    }
                    scanEnabled = true
                }
            }

        // Mode is true when no central has been discovered. Empty shows the animation, manual
        // button, local-network text, divider and "or" text and hides the sheet; a non-empty list
        // does the reverse.
        disposables += store.state
            .map { it.addLoxxState.discoveredCentrals.isEmpty() }
            .distinctUntilChanged()
            .subscribe { mode ->
                // Set up transitions
                findCachedView<LinearLayout>(R.id.add_loxx_bottom_sheet).let { bottomSheet ->
                    val imagesSet = Slide().apply {
                        addTarget(bottomSheet)
                    }
                    val bottomSheetSet = Fade().apply {
                        addTarget(findCachedView<LottieAnimationView>(R.id.add_loxx_lottie))
                        addTarget(findCachedView<MaterialButton>(R.id.add_loxx_manual))
                        addTarget(findCachedView<AppCompatTextView>(R.id.add_loxx_local_network))
                        addTarget(findCachedView<AbusDivider>(R.id.add_loxx_divider))
                        addTarget(findCachedView<AppCompatTextView>(R.id.add_loxx_or))
                    }
                    val sequence = TransitionSet().apply {
                        addTransition(imagesSet)
                        addTransition(bottomSheetSet)
                    }

                    // Must run before the visibility changes below so that they are captured and
                    // animated; if it came after them, the changes would apply instantly.
                    TransitionManager.beginDelayedTransition(findCachedView<CoordinatorLayout>(R.id.add_loxx_root), sequence)
                }

                findCachedView<LinearLayout>(R.id.add_loxx_bottom_sheet).apply {
                    visibility = if (!mode) View.VISIBLE else View.GONE
                }
                findCachedView<LottieAnimationView>(R.id.add_loxx_lottie).apply {
                    visibility = if (mode) View.VISIBLE else View.GONE
                }
                findCachedView<MaterialButton>(R.id.add_loxx_manual).apply {
                    visibility = if (mode) View.VISIBLE else View.GONE
                }
                findCachedView<AppCompatTextView>(R.id.add_loxx_local_network).apply {
                    visibility = if (mode) View.VISIBLE else View.GONE
                }
                findCachedView<AbusDivider>(R.id.add_loxx_divider).apply {
                    visibility = if (mode) View.VISIBLE else View.GONE
                }
                findCachedView<AppCompatTextView>(R.id.add_loxx_or).apply {
                    visibility = if (mode) View.VISIBLE else View.GONE
                }
            }

        disposables += store.scheduledEffects
            .ofType(InvalidQrCode::class.java)
            .subscribe {
                // Pressing OK dispatches ResetAction, and the ResetAction effect below then sets
                // scanEnabled back to true. The tag is the same one the camera-permission notice
                // uses.
                showDialogIfNotShown(
                    ConfirmationDialog.Companion.newInstance(
                        message = DialogMessageData.ResourceMessageData(R.string.add_loxx_qr_invalid),
                        positiveButton = DialogButton(textRes = R.string.common_ok) {
                            store.dispatch(ResetAction.INSTANCE)
                        }
                    ), "loxxAlertDialog"
                )
            }

        disposables += store.scheduledEffects
            .ofType(ResetAction::class.java)
            .subscribe {
                scanEnabled = true
            }

        // Opens the same bottom sheet as tapping a list item, using the central carried by the
        // effect.
        disposables += store.scheduledEffects
            .ofType(CentralFound::class.java)
            .subscribe { action ->
                showBottomSheet(action.discoveredCentral.centralInfo)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the preview stream size from the laid out camera view and attaches the frame processor
        findCachedView<CameraView>(R.id.add_loxx_qr_view).doOnLayout {
            // Runs after layout, so width and height are real values; the preview stream is capped
            // to the view's own size in both dimensions.
            findCachedView<CameraView>(R.id.add_loxx_qr_view).setPreviewStreamSize(
                SizeSelectors.and(SizeSelectors.maxWidth(findCachedView<CameraView>(R.id.add_loxx_qr_view).width), SizeSelectors.maxHeight(findCachedView<CameraView>(R.id.add_loxx_qr_view).height))
            )
            // Added once per view hierarchy, because onViewCreated runs again for each recreated
            // view.
            findCachedView<CameraView>(R.id.add_loxx_qr_view).addFrameProcessor(BarcodeFrameAnalyzer(this))
        }

        // One listener class serves all three buttons; the index argument tells them apart.
        findCachedView<MaterialButton>(R.id.add_loxx_scan_qr).setOnClickListener(AddLoxxClickListener(this, 0))
        // Clips the camera preview to the frame's outline shape.
        findCachedView<FrameLayout>(R.id.add_loxx_qr_scan).clipToOutline = true
        findCachedView<MaterialButton>(R.id.add_loxx_manual).setOnClickListener(AddLoxxClickListener(this, 1))
        findCachedView<MaterialButton>(R.id.add_loxx_bottom_sheet_manual).setOnClickListener(AddLoxxClickListener(this, 2))

        // Must come before the adapter is attached below, because RecyclerView rejects a stable-id
        // change once the adapter has observers.
        discoveredCentralsAdapter.setHasStableIds(true)
        findCachedView<RecyclerView>(R.id.add_loxx_discovered_centrals).apply {
            layoutManager = LinearLayoutManager(W())
            adapter = discoveredCentralsAdapter
        }

        // Set height if view layout is calculated already, otherwise
        // calculate height after layout
        if (findCachedView<FrameLayout>(R.id.add_loxx_qr_scan).height == 0) {
            findCachedView<LinearLayout>(R.id.add_loxx_bottom_sheet).apply {
                OneShotPreDrawListener.add(this) {
                    adjustBottomSheetHeight()
                }
            }
        } else {
            adjustBottomSheetHeight()
        }

        findCachedView<AbusToolbar>(R.id.add_loxx_toolbar).setOnEndIconListener {
            // Outside the wizard the end icon cancels through the initial action; inside the
            // wizard it opens app settings, matching the icon chosen below.
            if (!navArgs.wizard) {
                StringHelpers.dispatchInitialAction(store)
            } else {
                store.dispatch(NavigateAction(ActionOnlyNavDirections(R.id.action_addLoxxFragment_to_appSettingsFragment)))
            }
        }

        findCachedView<AbusToolbar>(R.id.add_loxx_toolbar).binding.toolbarEndIcon.apply {
            visibility = View.VISIBLE
        }

        findCachedView<AbusToolbar>(R.id.add_loxx_toolbar)
                .setEndIcon(if (!navArgs.wizard) R.drawable.cancel else R.drawable.settings)
        // An earlier grant is reported at once, so scan mode can start without another permission
        // request.
        if (ContextCompat.checkSelfPermission(U(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            store.dispatch(NavigationRequest.CAMERA_GRANTED)
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    fun <T : View> findCachedView(viewId: Int): T {
        // A cached entry of another type fails the as? T test and falls through to a fresh lookup.
        // A found view is stored, so each id is looked up once per view hierarchy.
        return viewCache[viewId] as? T ?: run {
            view?.findViewById<T>(viewId)?.also {
                viewCache[viewId] = it
            }
        } as T
    }

    /**
     * Example: root 2000 px tall, scan frame top at 400 on screen, frame 600 px tall, density 3.
     * The peek height is 2000 - (400 + 600) - 90 = 910, and the sheet height is 2000 - 400 =
     * 1600.
     */
    fun adjustBottomSheetHeight() {
        // Assumes the sheet sits directly in a CoordinatorLayout with a BottomSheetBehavior;
        // either cast throws if the layout changes.
        val sheetBehaviour = (findCachedView<LinearLayout>(R.id.add_loxx_bottom_sheet).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
        // getLocationOnScreen fills the array with x and y; only the y value (the frame's top) is
        // used below.
        val coords = intArrayOf(0, 0).also {
            findCachedView<FrameLayout>(R.id.add_loxx_qr_scan).getLocationOnScreen(it)
        }

        // The peek height is the space below the scan frame, minus 30 dp so the collapsed sheet
        // stays clear of the frame.
        sheetBehaviour.setPeekHeight(
                findCachedView<CoordinatorLayout>(R.id.add_loxx_root).height - (coords[1] + findCachedView<FrameLayout>(R.id.add_loxx_qr_scan).height) - (30f * App.displayDensity).toInt()
        )

        findCachedView<LinearLayout>(R.id.add_loxx_bottom_sheet).apply {
            layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                // Reaching from the frame's top to the bottom of the root lets the expanded sheet
                // cover the scan frame.
                height = findCachedView<CoordinatorLayout>(R.id.add_loxx_root).height - coords[1]
            }
        }
    }

    fun showBottomSheet(info: CentralInfo) {
        val options = listOf(
                BottomSheetItem(R.string.bottom_sheet_action_configure_as_admin) {
                    // The central and the user are both built from this copy with role
                    // administrator. SaveCentral carries two navigations: first to the centrals
                    // list, then to administration for the copy.
                    val adminCentralInfo = info.copy(role = "administrator")
                    store.dispatch(SaveCentral(
                            CentralWithUser(k_2.o(adminCentralInfo), k_2.j(adminCentralInfo, true)),
                            listOf(
                                    NavigateAction(NavGraphDirections.actionGlobalCentralsFragment(null)),
                                    NavigateAction(ActionGlobalAdministrationFragment(adminCentralInfo))
                            )
                    ))
                },
                BottomSheetItem(R.string.bottom_sheet_action_login_as_user) {
                    // Unlike the admin path, this uses info unchanged and passes false instead of
                    // true, and it navigates straight to login without saving.
                    val action = NavigateAction(ActionAddLoxxFragmentToLoxxLoginFragment(CentralWithUser(k_2.o(info), k_2.j(info, false))))
                    store.dispatch(action)
                },
                BottomSheetItem(R.string.bottom_sheet_action_cancel, null)
        )
        showDialogIfNotShown(
                BottomSheetFragment(options),
                "BottomSheet"
        )
    }

    /**
     * Sticky delivery means an event posted before onStart registers the fragment still arrives on
     * registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeToManualInputResultEvent(event: ManualInputResultEvent) {
        // Removed at once so that the next registration in onStart does not deliver the same input
        // again.
        eventBus.removeStickyEvent(event)
        // Ordinal 0 dispatches the data as manually entered QR data, and 1 as version info; any
        // other ordinal is ignored.
        when (event.type.ordinal) {
            0 -> store.dispatch(QrScannedOrQrDataEnteredManually(event.data, true))
            1 -> store.dispatch(VersionInfo(event.data))
        }
    }

    companion object {
        /** Read by the Java helpers of this screen before they run, as R8 left them. */
        const val DEFAULT_INDEX = 0
    }
}
