/*
 * Wraps one ICCamera and keeps its CameraState in a Redux-style store: actions enter a
 * PublishSubject, the reducer folds each one into a new state, and the results go to a
 * BehaviorSubject that callers read through state or observe through stateStream. activate tests
 * the camera URL and waits for a connection, and it is built once and then shared. The load and
 * read methods either answer from the current state or call the camera. A camera result is
 * dispatched so the state caches it, then delivered on the secondary scheduler through
 * snapshotHelper's transformer.
 */
package com.bravenex.ipcamapi

import app.schema.DeleteAppDataAction as Snapshot
import com.bravenex.ipcamapi.cameras.ICCamera
import com.bravenex.ipcamapi.cameras.ICCameraUrlTester
import com.bravenex.ipcamapi.cameras.traits.ICConnectivityTrait
import com.bravenex.ipcamapi.cameras.traits.ICOutputTrait
import com.bravenex.ipcamapi.data.ICIOConfig
import com.bravenex.ipcamapi.data.ICStream
import com.bravenex.ipcamapi.data.ICVideoQuality
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.exception.TraitNotSupportedException
import com.dranolio.rxredux.reduxStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import logging.Logger
import scheduling.SchedulerProvider

class ICCameraController(val camera: ICCamera, cameraSchedulerProvider: SchedulerProvider) {

    val schedulerProvider = cameraSchedulerProvider

    /**
     * Input side of the store; dispatch and the load methods push actions here.
     */
    private val actions = PublishSubject.create<CameraAction>()
    /**
     * Keeps the latest state, so a new subscriber to stateStream receives the current value at
     * once.
     */
    private val states =  BehaviorSubject.create<CameraState>()
    val stateStream = states

    /**
     * Only consulted for cameras without the connectivity trait; for the others, isConnected asks
     * the camera.
     */
    private var connected = false
    private var cachedActivation: Completable? = null
    /**
     * Throws if the store has not emitted any state yet.
     */
    val state get() = states.value!!

    init {
        // The store starts from a default state that carries only the camera's model; retry
        // resubscribes if the stream errors.
        actions.reduxStore(initialState = CameraState(cameraModel = camera.cameraModel), sideEffects = emptyList(), reducer = ::reducer)
            .retry()
            .subscribe(stateStream)

        Logger.d("Controller created:  ${camera.url.protocol()}://${camera.url.address()}:${camera.url.port()}")
    }

    val snapshotHelper = Snapshot(this)

    fun activate(): Completable {
        // The activation is shared by all callers once it has been built
        if (cachedActivation != null)
            return cachedActivation!!

        val urlTester = ICCameraUrlTester(camera.url)
        // Tests the URL on the default scheduler. A connectivity camera that is not yet connected
        // then completes when its connection observable does, and any other camera is marked
        // connected at once. An error or disposal clears the flag, and cache makes later
        // subscribers share this one run and its outcome.
        cachedActivation = urlTester
            .testConnection(urlTester.currentFlags())
            .subscribeOn(schedulerProvider.createDefault())
            .flatMapCompletable { cameraURL ->
                if (camera.supportsConnectivity() && !isConnected()) {
                    (camera as ICConnectivityTrait)
                        .observeConnection()
                        .observeOn(schedulerProvider.createPrimary())
                } else {
                    connected = true
                    Completable.complete()
                }
            }
            .doOnError { connected = false }
            .doOnDispose { connected = false }
            .cache()

        return cachedActivation!!
    }

    fun dispatch(action: CameraAction) = actions.onNext(action)

    fun isConnected(): Boolean {
        if (camera.supportsConnectivity())
            return (camera as ICConnectivityTrait).isConnected()

        return connected
    }

    fun loadSnapshot(preset: Int, useCache: Boolean): Observable<ByteArray> {
        // The stored image is served only when the caller allows it; otherwise the camera is asked
        // again.
        if (useCache && state.snapshot != null)
            return Observable.just(state.snapshot)

        return camera.snapshot(preset)
            .doOnNext { bitmap ->
                // Snapshots of calls that may use the cache, and those of preset 1, are kept in the state
                if (useCache || preset == 1) {
                    // For example, preset 2 with useCache false fetches an image but leaves the
                    // stored snapshot untouched, while preset 1 always stores it.
                    actions.onNext(CamerasDiscoveredAction(bitmap.bitmap))
                }
            }
            .map { it.bitmap }
            .observeOn(schedulerProvider.createSecondary())
            .compose(snapshotHelper.createInterceptorCallback() as ObservableTransformer<ByteArray, ByteArray>)
    }

    fun loadVideoSource(): Observable<ICVideoSourceURL> {
        // Returns the cached URL for the preferred quality without contacting the camera; the
        // cache for the other quality is not used.
        val quality = state.preferredVideoQuality
        if (quality == ICVideoQuality.High && state.hqICVideoSourceURL != null) {
            return Observable.just(state.hqICVideoSourceURL)
        } else if (quality == ICVideoQuality.Low && state.lqICVideoSourceURL != null) {
            return Observable.just(state.lqICVideoSourceURL!!)
        }

        // High maps to the primary stream and Low to the secondary, so a Low preference starts
        // ICStream.Secondary.
        val stream = if (quality == ICVideoQuality.High) ICStream.Primary else ICStream.Secondary

        return camera.startStream(stream)
            .doOnNext {
                val loopAction = LoopAnimationListener(quality, it)
                // Stores the URL under the quality it was requested at, so the next call at that
                // quality is answered from the state.
                dispatch(loopAction)
            }
            .observeOn(schedulerProvider.createSecondary())
            .compose(snapshotHelper.createInterceptorCallback() as ObservableTransformer<ICVideoSourceURL, ICVideoSourceURL>)
    }

    fun readOutputConfig(): Observable<ICIOConfig> {
        // Cameras without the output trait get an error instead of reaching the cast below.
        if (camera.supportsOutput() == false)
            return Observable.error(TraitNotSupportedException())

        return (camera as ICOutputTrait).getOutputs()
            .doOnNext { output -> dispatch(OutputConfigAction(output)) }
            .observeOn(schedulerProvider.createSecondary())
            .compose(snapshotHelper.createInterceptorCallback() as ObservableTransformer<ICIOConfig, ICIOConfig>)
    }

    private fun reducer(state: CameraState, action: CameraAction) : CameraState {
        // The when has no else branch, so each new CameraAction type needs a branch here.
        return when(action) {
            is CamerasDiscoveredAction -> state.copy(snapshot = action.bytes)
            is NightVisionStateAction -> state.copy(nightVisionState = action.nightVisionState)
            is OutputConfigAction -> state.copy(outputConfig = action.config)
            is NightViewStateAction -> state.copy(outputState = action.outputState)
            AudioToggleAction -> state.copy(audioEnabled = !state.audioEnabled)
            // Flips between Low and High, so two toggles return to the starting quality.
            VideoQualityToggleAction -> state.copy(
                preferredVideoQuality = if (state.preferredVideoQuality == ICVideoQuality.Low) ICVideoQuality.High else ICVideoQuality.Low
            )
            is LoopAnimationListener -> {
                val quality = action.quality
                val source = action.url
                // Only the URL for the action's quality changes; the other one is kept.
                state.copy(
                    lqICVideoSourceURL = if (quality == ICVideoQuality.Low) source else state.lqICVideoSourceURL,
                    hqICVideoSourceURL = if (quality == ICVideoQuality.High) source else state.hqICVideoSourceURL)
            }
        }
    }
}
