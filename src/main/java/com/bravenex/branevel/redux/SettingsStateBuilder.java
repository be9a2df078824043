/*
 * Assembles the starting GlobalState from stored preferences, camera-model metadata and fixed
 * defaults for each screen state that has no stored counterpart. Both collaborators are set once
 * in the constructor. buildState then queries them on each call and caches nothing, so each result
 * reflects the preference values at that moment and each call yields a fresh object graph.
 */
package com.bravenex.branevel.redux;

import com.bravenex.ipcamapi.managers.RxCameraModelsManager;
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig;
import com.bravenex.branevel.fragment.add.AddLoxxState;
import com.bravenex.branevel.fragment.camera.CameraState;
import com.bravenex.branevel.fragment.centrals.security.SecurityState;
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailState;
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderDetailState;
import com.bravenex.branevel.fragment.changepin.ChangePinState;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagState;
import com.bravenex.branevel.fragment.history.image.ImageHistoryState;
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryState;
import com.bravenex.branevel.fragment.logs.LogState;
import com.bravenex.branevel.fragment.logs.export.ExportState;
import com.bravenex.branevel.fragment.onboard.SetupState;
import com.bravenex.branevel.fragment.pin.AskPinState;
import com.bravenex.branevel.fragment.streaming.CameraModelState;
import com.bravenex.branevel.fragment.streaming.StreamingState;
import com.bravenex.branevel.fragment.usagenotes.UsageNotesState;
import com.bravenex.branevel.preference.EncryptedPreferences;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

// Intermediate class to help compose global state from persistent data
public final class SettingsStateBuilder {

    /**
     * Read on every build for the QR tutorial flag, fingerprint, username, auto-login, header
     * image and both data-collection switches.
     */
    public final EncryptedPreferences loxxPreferences;

    /**
     * Provides the last update time and the supported-models version passed into UsageNotesState.
     */
    public final RxCameraModelsManager rxCameraModelsManager;

    public SettingsStateBuilder(
            EncryptedPreferences loxxPreferences,
            RxCameraModelsManager rxCameraModelsManager
    ) {
        // Null checks happen here, so buildState can call both fields without guarding.
        Intrinsics.checkNotNullParameter(loxxPreferences, "loxxPreferences");
        Intrinsics.checkNotNullParameter(rxCameraModelsManager, "rxCameraModelsManager");
        this.loxxPreferences = loxxPreferences;
        this.rxCameraModelsManager = rxCameraModelsManager;
    }

    /**
     * Arguments reach GlobalState by position only. Several neighbours share a type, such as the
     * boolean pairs and the two empty lists, so a reordering can still compile while sending
     * values to the wrong slots.
     */
    public final GlobalState buildState() {
        // The fingerprint preference is read twice, once for AskPinState and once as a later
        // top-level argument, so both start from one stored value. Fixed values include an empty
        // set for AddLoxxState, empty strings with true, true, false for SetupState, a null after
        // ChangePinState, null for LockDetailState and CameraModelState, DELETE_TAG for
        // ForceUnsetDeleteTagState and two closing false flags.
        return new GlobalState(
                new AddLoxxState(
                        false,
                        loxxPreferences.getShowQrTutorial(),
                        EmptySet.INSTANCE
                ),
                new AskPinState(
                        loxxPreferences.getFingerprint()
                ),
                new SetupState(
                        "",
                        true,
                        "",
                        true,
                        false
                ),
                new LogState(),
                new ChangePinState(),
                EmptyList.INSTANCE,
                null,
                loxxPreferences.getUsername(),
                loxxPreferences.getAutoLogin(),
                loxxPreferences.getHeaderImage(),
                new ImageHistoryState(),
                new LockDetailState(null),
                new WallReaderDetailState(),
                new UsageNotesState(
                        "2.3.3 (20240524)",
                        "1.10.1",
                        "2.2.0",
                        rxCameraModelsManager.lastUpdateTime(),
                        rxCameraModelsManager.supportedModels.getVersion()
                ),
                new ForceUnsetDeleteTagState(ForceUnsetDeleteTagConfig.DELETE_TAG),
                loxxPreferences.getCollectCrashData(),
                loxxPreferences.getCollectAppMetrics(),
                loxxPreferences.getFingerprint(),
                EmptyList.INSTANCE,
                new SecurityState(),
                new CameraVideoHistoryState(),
                new CameraState(),
                new ExportState(),
                new CameraModelState(null),
                new StreamingState(),
                false,
                false
        );
    }
}
