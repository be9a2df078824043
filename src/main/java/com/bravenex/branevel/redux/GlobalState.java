/*
 * Bundles sixteen state objects from the fragment packages, two raw lists, three nullable strings
 * and six booleans into one value held in final fields. A new state is made by passing an existing
 * state to copy$default with a bit mask. Each set bit carries that field over, and each clear bit
 * takes the value passed in. equals, hashCode and toString walk the same 27 fields in declaration
 * order, so states built from equal parts compare and hash alike.
 */
package com.bravenex.branevel.redux;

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
import app.color.StringHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so no subclass can add fields that copy$default, equals or hashCode would miss.
 */
public final class GlobalState {

    /**
     * Mask bit 0 (1) in copy$default. Its hash seeds hashCode and is then multiplied by 31
     * twenty-six times before the result is returned.
     */
    public final AddLoxxState                          addLoxxState;
    /**
     * Mask bit 1 (2).
     */
    public final AskPinState                           askPinState;
    /**
     * Mask bit 2 (4). Like the other sub-state references, it is compared through its own equals
     * via Intrinsics.areEqual, so that type's equals decides whether two global states match.
     */
    public final SetupState                            setupAppPinState;
    /**
     * Mask bit 3 (8).
     */
    public final LogState                              logHomeState;
    /**
     * Mask bit 4 (16).
     */
    public final ChangePinState                        changePinState;
    /**
     * Raw List with no element type, mask bit 5 (32). Equality and hashing follow the List
     * contract, so two different list objects holding equal elements in the same order make equal
     * states.
     */
    public final List                                  centrals;


    /**
     * Nullable: hashCode adds 0 for null, and Intrinsics.areEqual treats two nulls as equal. Mask
     * bit 6 (64).
     */
    public final String                               currentCentralId;
    /**
     * Nullable in the same way, mask bit 7 (128).
     */
    public final String                               username;
    /**
     * Mask bit 8 (256). In hashCode true adds 1 and false adds 0, and that amount is then
     * multiplied by 31 for each of the 18 fields after it.
     */
    public final boolean                                        autoLogin;

    /**
     * Third nullable string, mask bit 9 (512).
     */
    public final String                               headerImage;

    /**
     * Mask bit 10 (1024).
     */
    public final ImageHistoryState                     cameraImageHistoryState;
    /**
     * Mask bit 11 (2048).
     */
    public final LockDetailState                       lockDetailState;
    /**
     * Mask bit 12 (4096).
     */
    public final WallReaderDetailState                 wallReaderDetailState;

    /**
     * Mask bit 13 (8192).
     */
    public final UsageNotesState                       usageNotesState;



    /**
     * Mask bit 14 (16384).
     */
    public final ForceUnsetDeleteTagState              forceUnsetDeleteTagState;

    /**
     * Mask bit 15 (32768). The booleans are compared with == in equals, so they have no null case.
     */
    public final boolean crashData;
    /**
     * Mask bit 16 (65536).
     */
    public final boolean appMetrics;
    /**
     * Mask bit 17 (131072).
     */
    public final boolean fingerprint;

    /**
     * Raw List like centrals, mask bit 18 (262144), and checked non-null in both the constructor
     * and copy$default.
     */
    public final List                                  cameras;
    /**
     * Mask bit 19 (524288).
     */
    public final SecurityState                         securityState;
    /**
     * Mask bit 20 (1048576).
     */
    public final CameraVideoHistoryState               videoHistoryState;
    /**
     * Mask bit 21 (2097152).
     */
    public final CameraState                           camerasGridState;
    /**
     * Mask bit 22 (4194304).
     */
    public final ExportState                           logExportState;
    /**
     * Mask bit 23 (8388608).
     */
    public final CameraModelState                      ptzState;
    /**
     * Mask bit 24 (16777216).
     */
    public final StreamingState                        cameraPagerState;
    /**
     * Mask bit 25 (33554432). It is second to last in hashCode, so flipping only this flag moves
     * the hash by 31.
     */
    public final boolean                                      isOnline;

    /**
     * Mask bit 26 (67108864). It is last in hashCode, so flipping only this flag moves the hash by
     * exactly 1.
     */
    public final boolean                                        hasLogsPermission;


    /**
     * Only centrals and cameras go through Intrinsics.checkNotNullParameter here. Every other reference argument is stored as
     * passed. hashCode dereferences every reference field except the three strings, so a null in
     * any of the others throws NullPointerException when the state is hashed.
     */
    public GlobalState(AddLoxxState addLoxxState, AskPinState askPinState, SetupState setupAppPinState, LogState logHomeState, ChangePinState changePinState, List centrals, String currentCentralId, String username, boolean autoLogin, String headerImage, ImageHistoryState cameraImageHistoryState, LockDetailState lockDetailState, WallReaderDetailState wallReaderDetailState, UsageNotesState usageNotesState, ForceUnsetDeleteTagState forceUnsetDeleteTagState, boolean crashData, boolean appMetrics, boolean fingerprint, List cameras, SecurityState securityState, CameraVideoHistoryState videoHistoryState, CameraState camerasGridState, ExportState logExportState, CameraModelState ptzState, StreamingState cameraPagerState, boolean isOnline, boolean hasLogsPermission) {
        // Both checks run before the first assignment, so a null list is reported here with the
        // parameter's name instead of failing later inside hashCode.
        Intrinsics.checkNotNullParameter(centrals, "centrals");
        Intrinsics.checkNotNullParameter(cameras, "cameras");
        this.addLoxxState = addLoxxState;
        this.askPinState = askPinState;
        this.setupAppPinState = setupAppPinState;
        this.logHomeState = logHomeState;
        this.changePinState = changePinState;
        // The list reference is stored as passed, so later changes made through the caller's
        // reference also change this state's equals and hashCode results.
        this.centrals = centrals;
        this.currentCentralId = currentCentralId;
        this.username = username;
        this.autoLogin = autoLogin;
        this.headerImage = headerImage;
        this.cameraImageHistoryState = cameraImageHistoryState;
        this.lockDetailState = lockDetailState;
        this.wallReaderDetailState = wallReaderDetailState;
        this.usageNotesState = usageNotesState;
        this.forceUnsetDeleteTagState = forceUnsetDeleteTagState;
        this.crashData = crashData;
        this.appMetrics = appMetrics;
        this.fingerprint = fingerprint;
        this.cameras = cameras;
        this.securityState = securityState;
        this.videoHistoryState = videoHistoryState;
        this.camerasGridState = camerasGridState;
        this.logExportState = logExportState;
        this.ptzState = ptzState;
        this.cameraPagerState = cameraPagerState;
        this.isOnline = isOnline;
        this.hasLogsPermission = hasLogsPermission;
    }

    /**
     * Builds a copy in which each set bit of mask keeps fullCopy's field instead of the matching
     * argument. Bits follow the parameter order after fullCopy: bit 0 (1) is addLoxxState, bit 5
     * (32) is centrals, and bit 26 (67108864) is hasLogsPermission. With mask 0 every argument is
     * taken as passed. Mask 134217727 (all 27 bits) gives a field-for-field copy, and 134217695
     * (that minus 32) copies everything except centrals, which comes from the argument. The merged
     * reference values, apart from the three nullable strings, go through Intrinsics.checkNotNullParameter before the
     * constructor runs. A new field needs a new bit at the end, so the bits already in use keep
     * their meaning.
     */
    public static GlobalState copy$default(GlobalState fullCopy, AddLoxxState addLoxxState, AskPinState askPinState, SetupState setupAppPinState, LogState logHomeState, ChangePinState changePinState, List centrals, String currentCentralId, String username, boolean autoLogin, String headerImage, ImageHistoryState cameraImageHistoryState, LockDetailState lockDetailState, WallReaderDetailState wallReaderDetailState, UsageNotesState usageNotesState, ForceUnsetDeleteTagState forceUnsetDeleteTagState, boolean crashData, boolean appMetrics, boolean fingerprint, List cameras, SecurityState securityState, CameraVideoHistoryState videoHistoryState, CameraState camerasGridState, ExportState logExportState, CameraModelState ptzState, StreamingState cameraPagerState, boolean isOnline, boolean hasLogsPermission, int mask) {if ((mask & 1) != 0) addLoxxState = fullCopy.addLoxxState;if ((mask & 2) != 0) askPinState = fullCopy.askPinState;if ((mask & 4) != 0) setupAppPinState = fullCopy.setupAppPinState;if ((mask & 8) != 0) logHomeState = fullCopy.logHomeState;if ((mask & 16) != 0) changePinState = fullCopy.changePinState;if ((mask & 32) != 0) centrals = fullCopy.centrals;if ((mask & 64) != 0) currentCentralId = fullCopy.currentCentralId;if ((mask & 128) != 0) username = fullCopy.username;if ((mask & 256) != 0) autoLogin = fullCopy.autoLogin;if ((mask & 512) != 0) headerImage = fullCopy.headerImage;if ((mask & 1024) != 0) cameraImageHistoryState = fullCopy.cameraImageHistoryState;if ((mask & 2048) != 0) lockDetailState = fullCopy.lockDetailState;if ((mask & 4096) != 0) wallReaderDetailState = fullCopy.wallReaderDetailState;if ((mask & 8192) != 0) usageNotesState = fullCopy.usageNotesState;if ((mask & 16384) != 0) forceUnsetDeleteTagState = fullCopy.forceUnsetDeleteTagState;if ((32768 & mask) != 0) crashData = fullCopy.crashData;if ((65536 & mask) != 0) appMetrics = fullCopy.appMetrics;if ((131072 & mask) != 0) fingerprint = fullCopy.fingerprint;if ((262144 & mask) != 0) cameras = fullCopy.cameras;if ((524288 & mask) != 0) securityState = fullCopy.securityState;if ((1048576 & mask) != 0) videoHistoryState = fullCopy.videoHistoryState;if ((2097152 & mask) != 0) camerasGridState = fullCopy.camerasGridState;if ((4194304 & mask) != 0) logExportState = fullCopy.logExportState;if ((8388608 & mask) != 0) ptzState = fullCopy.ptzState;if ((16777216 & mask) != 0) cameraPagerState = fullCopy.cameraPagerState;if ((33554432 & mask) != 0) isOnline = fullCopy.isOnline;if ((67108864 & mask) != 0) hasLogsPermission = fullCopy.hasLogsPermission;Intrinsics.checkNotNullParameter(addLoxxState, "addLoxxState");Intrinsics.checkNotNullParameter(askPinState, "askPinState");Intrinsics.checkNotNullParameter(setupAppPinState, "setupAppPinState");Intrinsics.checkNotNullParameter(logHomeState, "logHomeState");Intrinsics.checkNotNullParameter(changePinState, "changePinState");Intrinsics.checkNotNullParameter(centrals, "centrals");Intrinsics.checkNotNullParameter(cameraImageHistoryState, "cameraImageHistoryState");Intrinsics.checkNotNullParameter(lockDetailState, "lockDetailState");Intrinsics.checkNotNullParameter(wallReaderDetailState, "wallReaderDetailState");Intrinsics.checkNotNullParameter(usageNotesState, "usageNotesState");Intrinsics.checkNotNullParameter(forceUnsetDeleteTagState, "forceUnsetDeleteTagState");Intrinsics.checkNotNullParameter(cameras, "cameras");Intrinsics.checkNotNullParameter(securityState, "securityState");Intrinsics.checkNotNullParameter(videoHistoryState, "videoHistoryState");Intrinsics.checkNotNullParameter(camerasGridState, "camerasGridState");Intrinsics.checkNotNullParameter(logExportState, "logExportState");Intrinsics.checkNotNullParameter(ptzState, "ptzState");Intrinsics.checkNotNullParameter(cameraPagerState, "cameraPagerState");return new GlobalState(addLoxxState, askPinState, setupAppPinState, logHomeState, changePinState, centrals, currentCentralId, username, autoLogin, headerImage, cameraImageHistoryState, lockDetailState, wallReaderDetailState, usageNotesState, forceUnsetDeleteTagState, crashData, appMetrics, fingerprint, cameras, securityState, videoHistoryState, camerasGridState, logExportState, ptzState, cameraPagerState, isOnline, hasLogsPermission);}

    /**
     * Lists all 27 fields in declaration order. The last value and the closing parenthesis are
     * handed to StringHelpers.appendAndBuild. username and the full lists appear in the
     * output.
     */
    @Override
    public String toString() {return StringHelpers.appendAndBuild(new StringBuilder("GlobalState(addLoxxState=").append(this.addLoxxState).append(", askPinState=").append(this.askPinState).append(", setupAppPinState=").append(this.setupAppPinState).append(", logHomeState=").append(this.logHomeState).append(", changePinState=").append(this.changePinState).append(", centrals=").append(this.centrals).append(", currentCentralId=").append(this.currentCentralId).append(", username=").append(this.username).append(", autoLogin=").append(this.autoLogin).append(", headerImage=").append(this.headerImage).append(", cameraImageHistoryState=").append(this.cameraImageHistoryState).append(", lockDetailState=").append(this.lockDetailState).append(", wallReaderDetailState=").append(this.wallReaderDetailState).append(", usageNotesState=").append(this.usageNotesState).append(", forceUnsetDeleteTagState=").append(this.forceUnsetDeleteTagState).append(", crashData=").append(this.crashData).append(", appMetrics=").append(this.appMetrics).append(", fingerprint=").append(this.fingerprint).append(", cameras=").append(this.cameras).append(", securityState=").append(this.securityState).append(", videoHistoryState=").append(this.videoHistoryState).append(", camerasGridState=").append(this.camerasGridState).append(", logExportState=").append(this.logExportState).append(", ptzState=").append(this.ptzState).append(", cameraPagerState=").append(this.cameraPagerState).append(", isOnline=").append(this.isOnline).append(", hasLogsPermission="), this.hasLogsPermission, ")");}

    /**
     * Starts from addLoxxState's hash. For each later field in declaration order it multiplies by
     * 31 and adds that field's hash, and int overflow wraps. Null strings count 0 and booleans
     * count 1 or 0. With just two fields the result would be 31*h1 + h2, so each field weighs 31
     * raised to the number of fields after it.
     */
    @Override
    public int hashCode() {int prime = 31;int result = this.addLoxxState.hashCode();result = prime * result + this.askPinState.hashCode();result = prime * result + this.setupAppPinState.hashCode();result = prime * result + this.logHomeState.hashCode();result = prime * result + this.changePinState.hashCode();result = prime * result + this.centrals.hashCode();result = prime * result + (this.currentCentralId == null ? 0 : this.currentCentralId.hashCode());result = prime * result + (this.username == null ? 0 : this.username.hashCode());result = prime * result + (this.autoLogin ? 1 : 0);result = prime * result + (this.headerImage == null ? 0 : this.headerImage.hashCode());result = prime * result + this.cameraImageHistoryState.hashCode();result = prime * result + this.lockDetailState.hashCode();result = prime * result + this.wallReaderDetailState.hashCode();result = prime * result + this.usageNotesState.hashCode();result = prime * result + this.forceUnsetDeleteTagState.hashCode();result = prime * result + (this.crashData ? 1 : 0);result = prime * result + (this.appMetrics ? 1 : 0);result = prime * result + (this.fingerprint ? 1 : 0);result = prime * result + this.cameras.hashCode();result = prime * result + this.securityState.hashCode();result = prime * result + this.videoHistoryState.hashCode();result = prime * result + this.camerasGridState.hashCode();result = prime * result + this.logExportState.hashCode();result = prime * result + this.ptzState.hashCode();result = prime * result + this.cameraPagerState.hashCode();result = prime * result + (this.isOnline ? 1 : 0);return prime * result + (this.hasLogsPermission ? 1 : 0);}

    /**
     * Checks the same 27 fields in the same order as hashCode. Booleans are compared with == and
     * all other fields through Intrinsics.areEqual. Returns false at the first field that differs.
     */
    @Override
    public boolean equals(Object other) {if (this == other) return true;if (!(other instanceof GlobalState)) return false;GlobalState that = (GlobalState) other;if (!Intrinsics.areEqual(this.addLoxxState, that.addLoxxState)) return false;if (!Intrinsics.areEqual(this.askPinState, that.askPinState)) return false;if (!Intrinsics.areEqual(this.setupAppPinState, that.setupAppPinState)) return false;if (!Intrinsics.areEqual(this.logHomeState, that.logHomeState)) return false;if (!Intrinsics.areEqual(this.changePinState, that.changePinState)) return false;if (!Intrinsics.areEqual(this.centrals, that.centrals)) return false;if (!Intrinsics.areEqual(this.currentCentralId, that.currentCentralId)) return false;if (!Intrinsics.areEqual(this.username, that.username)) return false;if (this.autoLogin != that.autoLogin) return false;if (!Intrinsics.areEqual(this.headerImage, that.headerImage)) return false;if (!Intrinsics.areEqual(this.cameraImageHistoryState, that.cameraImageHistoryState)) return false;if (!Intrinsics.areEqual(this.lockDetailState, that.lockDetailState)) return false;if (!Intrinsics.areEqual(this.wallReaderDetailState, that.wallReaderDetailState)) return false;if (!Intrinsics.areEqual(this.usageNotesState, that.usageNotesState)) return false;if (!Intrinsics.areEqual(this.forceUnsetDeleteTagState, that.forceUnsetDeleteTagState)) return false;if (this.crashData != that.crashData) return false;if (this.appMetrics != that.appMetrics) return false;if (this.fingerprint != that.fingerprint) return false;if (!Intrinsics.areEqual(this.cameras, that.cameras)) return false;if (!Intrinsics.areEqual(this.securityState, that.securityState)) return false;if (!Intrinsics.areEqual(this.videoHistoryState, that.videoHistoryState)) return false;if (!Intrinsics.areEqual(this.camerasGridState, that.camerasGridState)) return false;if (!Intrinsics.areEqual(this.logExportState, that.logExportState)) return false;if (!Intrinsics.areEqual(this.ptzState, that.ptzState)) return false;if (!Intrinsics.areEqual(this.cameraPagerState, that.cameraPagerState)) return false;if (this.isOnline != that.isOnline) return false;return this.hasLogsPermission == that.hasLogsPermission;}


}
