/*
 * Computes the next GlobalState for an action, as a two-argument function bound to one AppStore
 * through Kotlin's function-reference machinery, so it can be passed wherever a (GlobalState,
 * Action) function is expected. invoke first matches the action's family, then the concrete
 * action. Some actions leave the state as it is, others return a copy with a few fields replaced,
 * and whole families are handed to feature reducers and use cases that return the new state. The
 * store is read only for its use cases and stored preferences. An action outside every listed case
 * throws NoWhenBranchMatchedException instead of being ignored.
 */
package com.bravenex.branevel.redux

import com.bravenex.branevel.fragment.add.AddLoxxState
import com.bravenex.branevel.fragment.admin.AdministrationUseCase
import com.bravenex.branevel.fragment.camera.CameraState
import com.bravenex.branevel.fragment.camera.CamerasUseCase
import com.bravenex.branevel.fragment.changepin.PinInputValidator
import com.bravenex.branevel.fragment.centrals.security.SecurityState
import com.bravenex.branevel.fragment.centrals.security.SecurityUseCase
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailStore
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderDetailUseCase
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagReducer
import com.bravenex.branevel.fragment.history.image.ImageHistoryState
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryState
import com.bravenex.branevel.fragment.logs.LogReducer
import com.bravenex.branevel.fragment.logs.LogState
import com.bravenex.branevel.fragment.logs.export.ExportState
import com.bravenex.branevel.fragment.onboard.SetupState
import com.bravenex.branevel.fragment.pin.AskPinState
import com.bravenex.branevel.fragment.streaming.CameraModelState
import com.bravenex.branevel.fragment.streaming.StreamingState
import com.bravenex.branevel.fragment.streaming.CameraPagerUseCase
import com.bravenex.branevel.redux.AppStore as Store
import com.bravenex.branevel.util.LoginErrorMapper
import com.bravenex.branevel.widget.FailedToConnect
import com.branevel.api.enums.LoginStatus
import com.branevel.api.exception.LoxxLoginException
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the store's reducer: maps the current state and an action to the next state.
 */
class StoreReducer(store: Store) : FunctionReferenceImpl(2, store, Store::class.java, "reducer", "reducer(Lcom/bravenex/branevel/redux/GlobalState;Lcom/bravenex/branevel/redux/Action;)Lcom/bravenex/branevel/redux/GlobalState;", 0), (GlobalState, Action) -> Any? {

    /**
     * Actions that only drive effects or navigation get back the incoming instance. Only copy
     * branches and delegated reducers produce a new GlobalState, and fields not named in a copy
     * keep their old values.
     */
    override fun invoke(state: GlobalState, action: Action): GlobalState {
        // receiver is the store given to the FunctionReferenceImpl constructor and is held
        // untyped, so it is cast back here to reach the use cases and preferences used below.
        val store: Store = receiver as Store

        // Kotlin's when takes the first matching branch, so an action type that belonged to two of
        // these families would be reduced only by the earlier one.
        return when (action) {
            is AppBaseAction -> {
                // Read once for this family: FailedToLogin uses its exception parser and
                // AppBaseActionDefault uses its state initializer.
                val useCase = store.appBaseUseCase
                // CentralNameReadAction fills username only when it is null. With username "Desk"
                // the state keeps "Desk", and with null it takes action.username.
                when (action) {
                    is NavigateAction, is BackAction, BackActionDefault.instance -> state
                    // Replaces the whole GlobalState with a freshly built one, so every field goes
                    // back to the initializer's values, including fields owned by the delegated
                    // reducers further down.
                    AppBaseActionDefault.instance -> useCase.stateInitializer.buildState()
                    is DialogAction, is DialogMessageAction -> state
                    // Unlike LoginToCentral, this keeps the device data (logs, cameras and so
                    // on) and clears only the current central and the online flag.
                    ClearSelectionAction.INSTANCE -> state.copy(currentCentralId = null, isOnline = false)
                    is LoggedIn -> state.copy(
                            logHomeState = LogState.copy(state.logHomeState, null, false, null, false, false, false, 31),
                            currentCentralId = action.centralWithUser.getIdentifier(),
                            isOnline = true
                    )
                    is ResumeLogin -> state
                    is CentralNameReadAction -> state.copy(
                            username = state.username ?: action.username
                    )
                    // Drops everything that belongs to the current device
                    is LoginToCentral -> state.copy(
                            logHomeState = LogState(),
                            currentCentralId = null,
                            cameraImageHistoryState = ImageHistoryState(),
                            cameras = emptyList<Any>(),
                            securityState = SecurityState(),
                            videoHistoryState = CameraVideoHistoryState(),
                            camerasGridState = CameraState(),
                            logExportState = ExportState(),
                            cameraPagerState = StreamingState(),
                            isOnline = false,
                            hasLogsPermission = false
                    )
                    is FailedToLogin -> {
                        val error = action.throwable
                        // The message is produced for any Throwable. Only the retry decision below
                        // depends on the exception type.
                        val message = useCase.loxxExceptionParser.errorMessage(error)
                        // Blocked IPs and full user slots cannot be retried
                        var canRetry = false
                        // An error that is not a LoxxLoginException skips this block, so canRetry
                        // stays false and no retry is offered.
                        if (error is LoxxLoginException) {
                            val status = LoginErrorMapper.toLoginStatus(error)
                            // Example: a mapped status of IpBlocked or TooManyUsers keeps canRetry
                            // false, while any other status the mapper returns sets it to true.
                            if (status != LoginStatus.IpBlocked && status != LoginStatus.TooManyUsers) {
                                canRetry = true
                            }
                        }
                        // The failed state carries the action's login together with the message
                        // and the retry flag.
                        val dialog = FailedToConnect(message, canRetry, action.loginAction)
                        // Captured so the nested locks and hotkeys states can be copied from it
                        // with isLoading switched off and the dialog attached.
                        val security = state.securityState
                        // Turns off the favorites loading flags so their spinners stop after a
                        // failed login. The online flag is left as it is.
                        state.copy(
                                logHomeState = LogState.copy(state.logHomeState, null, false, null, false, false, true, 31),
                                currentCentralId = null,
                                securityState = SecurityState.`copy$default`(security, null,
                                        security.locks.copy(isLoading = false),
                                        security.hotkeys.copy(isLoading = false),
                                        null, dialog, false, 41
                                ),
                                camerasGridState = CameraState.`copy$default`(state.camerasGridState, null, true, 1)
                        )
                    }
                    is ShowLoginPrompt -> state
                    is LogPermissionUpdated -> state.copy(hasLogsPermission = action.hasLogsPermission)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is PinAction2 -> {
                // Both pin branches rebuild SetupState from this snapshot and keep the half they
                // do not change.
                val setup = state.setupAppPinState
                when (action) {
                    is PinEntered4 -> {
                        // Compares against the stored re-entry. An empty pin never counts as a
                        // match, even when the re-entry is empty too. Example: pin "1234" with
                        // re-entry "1234" gives true, and "" with "" gives false.
                        val pinsMatch = setup.reEnteredPin == action.enteredPin && action.enteredPin.isNotEmpty()
                        // A full constructor is used rather than copy. The pin and its validity
                        // come from the action, the re-entered pair is carried over, and pinsMatch
                        // is computed again on every entry.
                        state.copy(setupAppPinState = SetupState(
                                action.enteredPin,
                                PinInputValidator.isValid(action.enteredPin),
                                setup.reEnteredPin,
                                setup.reEnteredPinValid,
                                pinsMatch
                        ))
                    }
                    is ReEnterPin -> {
                        // Mirror of PinEntered4. Whichever field is entered last sets pinsAreEqual,
                        // and an empty value gives false.
                        val pinsMatch = setup.pin == action.reEnteredPin && action.reEnteredPin.isNotEmpty()
                        // Example: with pin "1234" stored and "1235" re-entered, reEnteredPinValid
                        // follows PinInputValidator and pinsMatch is false. Re-entering "1234"
                        // then sets it to true.
                        state.copy(setupAppPinState = SetupState(
                                setup.pin,
                                setup.pinValid,
                                action.reEnteredPin,
                                PinInputValidator.isValid(action.reEnteredPin),
                                pinsMatch
                        ))
                    }
                    is ShowPinEntry, is ConfirmPin, is PinEntryActionDefault -> state
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is NavAction -> {
                // Snapshot shared by the copy branches below. Each branch returns a new
                // AddLoxxState built from it.
                val addLoxx = state.addLoxxState
                // AddCentralBottomSheetAction and FingerprintState append new centrals to
                // discoveredCentrals and wrap the result in a LinkedHashSet. A central equal to
                // one already found is not added twice, and first-seen order is kept: {A, B} plus
                // B stays {A, B}.
                when (action) {
                    CentralsRefreshAction.INSTANCE -> state.copy(addLoxxState = AddLoxxState.copy(addLoxx, false, null, 5))
                    // RESUME and STOP requests leave GlobalState unchanged, as do Refresh and
                    // ResetAction below.
                    NavigationRequest.RESUME, NavigationRequest.STOP -> state
                    is AddCentralBottomSheetAction -> state.copy(addLoxxState = AddLoxxState.copy(addLoxx, false, LinkedHashSet(addLoxx.discoveredCentrals + listOf(action.discoveredCentral)), 3))
                    // Reset starts from an empty central set and reads showQrTutorial from
                    // preferences again, so the hint follows the stored setting.
                    Reset.INSTANCE -> state.copy(addLoxxState = AddLoxxState(false, store.addLoxxUseCase.loxxPreferences.showQrTutorial, emptySet<Any>()))
                    Refresh.INSTANCE, ResetAction.INSTANCE -> state
                    is FingerprintState -> state.copy(addLoxxState = AddLoxxState.copy(addLoxx, false, LinkedHashSet(addLoxx.discoveredCentrals + action.discoveredCentrals), 3))
                    is QrScannedOrQrDataEnteredManually, is SaveCentral, is VersionInfo -> state
                    // This is the only NavAction branch that passes true as the first
                    // AddLoxxState.copy argument. Every other copy, and the Reset constructor,
                    // passes false there.
                    NavigationRequest.CAMERA_GRANTED -> state.copy(addLoxxState = AddLoxxState.copy(addLoxx, true, null, 6))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is StateAction -> when (action) {
                // ShowOverview is the only StateAction handled here, and any other StateAction
                // throws.
                ShowOverview.instance -> state
                else -> throw NoWhenBranchMatchedException()
            }
            is SettingsAction -> {
                // Snapshot used by the AskPinState copies below. SetAutoLoginEnabled and
                // RESET_ERROR do not read it.
                val askPin = state.askPinState
                when (action) {
                    is EnterPin -> state.copy(askPinState = AskPinState.copy(askPin, action.enteredPin, 0, false, 6))
                    CameraStopped.INSTANCE -> state
                    // failedPinCount only grows through SettingsToggle.PIN_ERROR. It goes back to 0
                    // here or when SettingsToggle.RESET_ERROR rebuilds AskPinState.
                    PinActionClear.instance -> state.copy(askPinState = AskPinState.copy(askPin, null, 0, false, 5))
                    // Example: two failures in a row move failedPinCount from 0 to 2.
                    SettingsToggle.PIN_ERROR -> state.copy(askPinState = AskPinState.copy(askPin, null, askPin.failedPinCount + 1, false, 5))
                    PinActionDefault.instance -> state
                    is SetAutoLoginEnabled -> state.copy(autoLogin = action.enabled)
                    // Neither RESET_APP nor OpenSettingsAction changes GlobalState in this
                    // reducer.
                    SettingsToggle.RESET_APP, is OpenSettingsAction -> state
                    // A fresh AskPinState is built from whether fingerprint login is enabled, so
                    // any typed pin and counters are dropped.
                    SettingsToggle.RESET_ERROR -> state.copy(askPinState = AskPinState(store.askPinUseCase.preferences.fingerprint))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is PhotoPicked -> state.copy(headerImage = action.photoPath)
            is SetupAction -> when (action) {
                is SaveAndSkipAppPin -> state.copy(autoLogin = action.autoLogin)
                is FingerprintAuth -> state.copy(fingerprint = action.fingerprint)
                is PrefChanged -> state.copy(autoLogin = action.autoLogin, fingerprint = action.fingerprint)
                is NameChanged -> {
                    // Example: NameChanged with "  " stores null, so a later CentralNameReadAction
                    // can fill username. NameChanged with " Desk" is stored exactly as given,
                    // leading space included, because only blankness is checked.
                    val name = action.name
                    // A blank name is stored as null. Otherwise "  " would count as set and block
                    // CentralNameReadAction from filling it.
                    state.copy(username = if (name.isBlank()) null else name)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            is LogAction -> LogReducer.reduce(state, action)
            is PinAction -> store.changePinUseCase.reduce(state, action)
            is MetricsAction -> store.usageNotesUseCase.reduce(state, action)
            is LockAction -> store.cameraImageHistoryUseCase.reduce(state, action)
            is CameraAction -> CamerasUseCase.reduce(state, action)
            is RetrieveAction -> SecurityUseCase.reduce(state, action)
            is ConnectionAction -> ForceUnsetDeleteTagReducer.reduce(state, action)
            is SelectAction -> store.cameraVideoHistoryUseCase.reduce(state, action)
            is LogFilterAction -> when (action) {
                is LogFilterSeekbar, AppLocked.INSTANCE, AppResumed.INSTANCE -> state
                is LogFilter -> state.copy(logExportState = ExportState(action.filter))
                else -> throw NoWhenBranchMatchedException()
            }
            is LockAction2 -> LockDetailStore.reduce(state, action)
            is WallReaderAction -> WallReaderDetailUseCase.reduce(state, action)
            is CapabilityAction -> when (action) {
                is GetCapabilities, is MoveAction, is ZoomAction -> state
                is ModelLoadedAction -> state.copy(ptzState = CameraModelState(action.model))
                else -> throw NoWhenBranchMatchedException()
            }
            is SimpleAction -> CameraPagerUseCase.reduce(state, action)
            is OpenTunnelAction -> {
                // AdministrationUseCase.reduce runs with the current state, and the branch then
                // yields that same incoming state as the reducer result.
                AdministrationUseCase.reduce(state, action)
                state
            }
            is CentralsUpdatedAction -> state.copy(centrals = action.centrals)
            else -> throw NoWhenBranchMatchedException()
        }

    }
}
