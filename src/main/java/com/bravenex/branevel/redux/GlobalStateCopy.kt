@file:JvmName("GlobalStateCopy")

package com.bravenex.branevel.redux

import com.bravenex.branevel.fragment.add.AddLoxxState
import com.bravenex.branevel.fragment.camera.CameraState
import com.bravenex.branevel.fragment.centrals.security.SecurityState
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailState
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderDetailState
import com.bravenex.branevel.fragment.changepin.ChangePinState
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagState
import com.bravenex.branevel.fragment.history.image.ImageHistoryState
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryState
import com.bravenex.branevel.fragment.logs.LogState
import com.bravenex.branevel.fragment.logs.export.ExportState
import com.bravenex.branevel.fragment.onboard.SetupState
import com.bravenex.branevel.fragment.pin.AskPinState
import com.bravenex.branevel.fragment.streaming.CameraModelState
import com.bravenex.branevel.fragment.streaming.StreamingState
import com.bravenex.branevel.fragment.usagenotes.UsageNotesState

/**
 * The Kotlin form of GlobalState.copy$default that the reducers call: a new state with the named
 * fields replaced and every other field kept.
 */
fun GlobalState.copy(
    addLoxxState: AddLoxxState = this.addLoxxState,
    askPinState: AskPinState = this.askPinState,
    setupAppPinState: SetupState = this.setupAppPinState,
    logHomeState: LogState = this.logHomeState,
    changePinState: ChangePinState = this.changePinState,
    centrals: List<*> = this.centrals,
    currentCentralId: String? = this.currentCentralId,
    username: String? = this.username,
    autoLogin: Boolean = this.autoLogin,
    headerImage: String? = this.headerImage,
    cameraImageHistoryState: ImageHistoryState = this.cameraImageHistoryState,
    lockDetailState: LockDetailState = this.lockDetailState,
    wallReaderDetailState: WallReaderDetailState = this.wallReaderDetailState,
    usageNotesState: UsageNotesState = this.usageNotesState,
    forceUnsetDeleteTagState: ForceUnsetDeleteTagState = this.forceUnsetDeleteTagState,
    crashData: Boolean = this.crashData,
    appMetrics: Boolean = this.appMetrics,
    fingerprint: Boolean = this.fingerprint,
    cameras: List<*> = this.cameras,
    securityState: SecurityState = this.securityState,
    videoHistoryState: CameraVideoHistoryState = this.videoHistoryState,
    camerasGridState: CameraState = this.camerasGridState,
    logExportState: ExportState = this.logExportState,
    ptzState: CameraModelState = this.ptzState,
    cameraPagerState: StreamingState = this.cameraPagerState,
    isOnline: Boolean = this.isOnline,
    hasLogsPermission: Boolean = this.hasLogsPermission,
): GlobalState = GlobalState(
    addLoxxState, askPinState, setupAppPinState, logHomeState, changePinState, centrals,
    currentCentralId, username, autoLogin, headerImage, cameraImageHistoryState, lockDetailState,
    wallReaderDetailState, usageNotesState, forceUnsetDeleteTagState, crashData, appMetrics,
    fingerprint, cameras, securityState, videoHistoryState, camerasGridState, logExportState,
    ptzState, cameraPagerState, isOnline, hasLogsPermission
)
