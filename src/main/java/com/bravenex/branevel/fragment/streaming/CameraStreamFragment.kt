/*
 * Ties one pager page's live stream to the fragment lifecycle. The snapshot subscription lives
 * from onViewCreated to onDestroyView. The view model binding and the state, effect and store
 * subscriptions live only from onResume to onPause. Each resume binds the view model to the camera
 * in the arguments and subscribes again. Each pause clears those subscriptions, unbinds, stops the
 * stream view and dismisses any progress dialog.
 */
package com.bravenex.branevel.fragment.streaming

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.transition.AutoTransition
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.AppStore
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import lt.priretor.rtspclient.StreamView

/**
 * One camera's live stream in the pager: plays it in StreamView, shows its preview, loading and
 * retry, and carries out the pager's buttons while it is the page on screen.
 */
class CameraStreamFragment : BaseScreenFragment(R.layout.fragment_camera_stream) {

    /**
     * Must be set before onResume, which subscribes to its scheduled effects.
     */
    lateinit var store: AppStore

    lateinit var viewModel2: StreamingViewModel

    /**
     * CameraStreamViewModel names the same type, so this returns the viewModel2 object itself.
     */
    val viewModel: CameraStreamViewModel
        get() = viewModel2

    lateinit var rxPermissions: RxPermissions

    /**
     * Read from the arguments on every access; a missing cameraEntity argument throws here.
     */
    val camera: CameraEntity
        get() = requireArguments().getParcelable("cameraEntity")!!

    var progressDialog: ProgressDialog? = null

    val transition = AutoTransition()

    /**
     * Holds subscriptions that last as long as the view; resumeDisposables holds those that last
     * only while the page is resumed.
     */
    private val viewDisposables = CompositeDisposable()

    private val resumeDisposables = CompositeDisposable()

    /**
     * Each caller subscribes to the view model's state stream separately, keeping only
     * StreamingViewState elements.
     */
    private val states: Observable<StreamingViewState>
        get() = (viewModel2.state as Observable<*>).ofType(StreamingViewState::class.java)

    override fun getScreenTitleRes() = R.string.firebase_camera_stream_fragment

    /**
     * Looks the view up again on each call and returns null once the view is gone; nothing is
     * cached.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun clearViewCache() {
    }

    fun showFragment(fragment: DialogFragment, tag: String) {
        fragment.show(childFragmentManager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rxPermissions = RxPermissions(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to the view's lifecycle, so it is removed with the view; it starts
        // enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true, CameraStreamFragmentOnViewCreated1(this))
        view.findViewById<AppCompatImageView>(R.id.camera_stream_retry).setOnClickListener(PresetsToursClickListener(2, this))
        view.findViewById<StreamView>(R.id.camera_stream_view).setOnStateChangedListener(StreamStateObserver(this))

        // The blurred snapshot behind the video
        viewDisposables.add(states
            .filter(CameraStreamFragmentOnViewCreated4)
            .map(CameraStreamFragmentOnViewCreated5)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CameraStreamFragmentOnViewCreated6(this)))
    }

    override fun onResume() {
        super.onResume()
        // The view model is bound before the subscriptions below, and it is unbound in onPause.
        viewModel2.bind(camera)

        // The state and effect streams switch to the main thread before their subscribers run; the
        // store subscription further down does not.
        resumeDisposables.add(states
            .distinctUntilChanged(CameraStreamFragmentOnResume1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CameraStreamFragmentOnResume2(this)))
        resumeDisposables.add(states
            .map(CameraStreamFragmentOnResume3)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CameraStreamFragmentOnResume4(this)))
        resumeDisposables.add(states
            .map(CameraStreamFragmentOnResume5)
            .distinctUntilChanged(CameraStreamFragmentOnResume6)
            .filter(CameraStreamFragmentOnResume7)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CameraStreamFragmentOnResume8(this)))
        resumeDisposables.add((viewModel2.effects as Observable<*>)
            .ofType(StreamingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CameraStreamFragmentOnResume9(this)))
        resumeDisposables.add(store.scheduledEffects
            .ofType(Action::class.java)
            .subscribe(CameraStreamFragmentOnResume10(this)))
    }

    override fun onPause() {
        // clear rather than dispose keeps the container usable, so the next onResume can add
        // subscriptions again.
        resumeDisposables.clear()
        viewModel2.unbind()
        // The view still exists during onPause, so requireView does not throw here.
        requireView().findViewById<StreamView>(R.id.camera_stream_view).stop()
        // The dialog is dismissed but the field keeps its reference.
        progressDialog?.dismiss()
        super.onPause()
    }

    override fun onDestroyView() {
        // Cleared rather than disposed, so a re-created view can add its subscription again.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
