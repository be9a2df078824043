package com.bravenex.branevel.redux

import com.bravenex.branevel.fragment.admin.AdministrationUseCase
import com.bravenex.branevel.fragment.camera.CameraState
import com.bravenex.branevel.fragment.camera.CamerasUseCase
import com.bravenex.branevel.fragment.centrals.security.SecurityState
import com.bravenex.branevel.fragment.centrals.security.SecurityUseCase
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailStore
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderDetailUseCase
import com.bravenex.branevel.fragment.add.AddLoxxState
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagReducer
import com.bravenex.branevel.fragment.history.image.ImageHistoryFeature
import com.bravenex.branevel.fragment.history.image.ImageHistoryState
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryReducer
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryState
import com.bravenex.branevel.fragment.logs.LogReducer
import com.bravenex.branevel.fragment.logs.LogState
import com.bravenex.branevel.fragment.logs.export.ExportState
import com.bravenex.branevel.fragment.pin.AskPinState
import com.bravenex.branevel.fragment.streaming.CameraModelState
import com.bravenex.branevel.fragment.streaming.StreamingState
import com.bravenex.branevel.fragment.streaming.StreamingReducer
import com.bravenex.branevel.util.LoginErrorMapper
import com.bravenex.branevel.widget.ErrorDialogState
import com.google.android.gms.internal.mlkit_vision_barcode.c6
import com.branevel.api.enums.LoginStatus
import com.branevel.api.exception.LoxxLoginException
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the store's reducer: maps the current state and an action to the next state.
 */
class StoreReducer(store: Store) : FunctionReferenceImpl(2, store, Store::class.java, "reducer", "reducer(Lcom/bravenex/branevel/redux/GlobalState;Lcom/bravenex/branevel/redux/Action;)Lcom/bravenex/branevel/redux/GlobalState;", 0), (GlobalState, Action) -> GlobalState {

    /**
     * Builds the next state with copy or fresh defaults rather than changing the state passed in.
     * Actions that need no state change return the same instance.
     */
    override fun invoke(state: GlobalState, action: Action): GlobalState {
        // The receiver is the Store bound in the constructor and supplies the use cases that some
        // branches read.
        val store: Store = receiver as Store

        // Any action subtype without a branch throws NoWhenBranchMatchedException instead of
        // leaving the state unchanged, so each new action needs a case here.
        return when (action) {
            is SessionAction -> {
                val useCase = store.sessionUseCase
                when (action) {
                    is LoginRequested -> state
                    is ResetSession -> useCase.initialStateFactory.create()
                    is LoginStarted, is LoginSucceeded -> state
                    // Unlike Disconnect, this keeps the device data (logs, entries, camera and so
                    // on) and clears only the connection and busy flag.
                    Logout -> state.copy(connectedIdentifier = null, busy = false)
                    is ConnectRequested -> state
                    is Connected -> state.copy(
                            logs = state.logs.copy(loginFailed = false),
                            connectedIdentifier = action.loxx.identifier,
                            busy = true
                    )
                    is ConnectionLost -> state
                    is DefaultIdentifierLoaded -> state.copy(
                            pendingIdentifier = state.pendingIdentifier ?: action.identifier
                    )
                    // Drops everything that belongs to the current device
                    is Disconnect -> state.copy(
                            logs = LogState(),
                            connectedIdentifier = null,
                            imageHistory = ImageHistoryState(),
                            entries = emptyList(),
                            security = SecurityState(),
                            videoHistory = CameraVideoHistoryState(),
                            camera = CameraState(),
                            export = ExportState(),
                            streaming = StreamingState(),
                            busy = false,
                            sessionLocked = false
                    )
                    is LoginFailed -> {
                        val error = action.error
                        val message = useCase.loginErrorMapper.toMessage(error)
                        // Blocked IPs and full user slots cannot be retried
                        var canRetry = false
                        // Errors that are not LoxxLoginException never offer a retry.
                        if (error is LoxxLoginException) {
                            val status = LoginErrorMapper.toLoginStatus(error)
                            if (status != LoginStatus.IpBlocked && status != LoginStatus.TooManyUsers) {
                                canRetry = true
                            }
                        }
                        // The dialog carries the action's disconnect value together with the
                        // message and the retry flag.
                        val dialog = ErrorDialogState(message, canRetry, action.disconnect)
                        val security = state.security
                        // Turns off the favorites loading flags so their spinners stop after a
                        // failed login. The busy flag is left as it is.
                        state.copy(
                                logs = state.logs.copy(loginFailed = true),
                                connectedIdentifier = null,
                                security = security.copy(
                                        favoriteLocks = security.favoriteLocks.copy(loading = false),
                                        favoriteHotkeys = security.favoriteHotkeys.copy(loading = false),
                                        errorDialog = dialog
                                ),
                                camera = state.camera.copy(loginFailed = true)
                        )
                    }
                    LoginCancelled, SessionRestored, SessionSignal.refresh, SessionSignal.cancel -> state
                    SessionSignal.busy -> state.copy(busy = true)
                    SessionSignal.idle -> state.copy(busy = false)
                    is SessionLockChanged -> state.copy(sessionLocked = action.locked)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is SetupAction -> {
                val setup = state.setup
                val validator = store.setupAppPinUseCase.pinInputValidator
                when (action) {
                    is PinEntered -> {
                        // Compares against the stored confirmation. An empty pin never counts as a
                        // match, even when the confirmation is empty too. Example: pin "1234" with
                        // confirmation "1234" gives true, and "" with "" gives false.
                        val pinsMatch = setup.pinConfirmation == action.pin && action.pin.isNotEmpty()
                        state.copy(setup = setup.copy(
                                pin = action.pin,
                                pinValid = validator.isValid(action.pin),
                                pinsMatch = pinsMatch
                        ))
                    }
                    is PinConfirmationEntered -> {
                        // Mirror of PinEntered. Whichever field is entered last sets pinsMatch,
                        // and an empty value gives false.
                        val pinsMatch = setup.pin == action.pin && action.pin.isNotEmpty()
                        state.copy(setup = setup.copy(
                                pinConfirmation = action.pin,
                                pinConfirmationValid = validator.isValid(action.pin),
                                pinsMatch = pinsMatch
                        ))
                    }
                    SetupStarted, SetupCancelled, SetupFinished -> state
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is NavAction -> {
                val addLoxx = state.addLoxx
                when (action) {
                    is HideAddHint -> state.copy(addLoxx = addLoxx.copy(showHint = false))
                    is ScanRequested, ScanStopped -> state
                    is DeviceFound -> state.copy(addLoxx = addLoxx.copy(devices = addLoxx.devices + c6.c(action.device)))
                    // Reset starts from an empty device set and reads showAddHint from preferences
                    // again, so the hint follows the stored setting.
                    NavSignal.reset -> state.copy(addLoxx = AddLoxxState(false, store.addLoxxUseCase.preferences.showAddHint, emptySet()))
                    ScanFinished, NavSignal.cancel -> state
                    is DevicesFound -> state.copy(addLoxx = addLoxx.copy(devices = addLoxx.devices + action.devices))
                    is AddRequested, is AddCompleted, AddCancelled -> state
                    NavSignal.startLoading -> state.copy(addLoxx = addLoxx.copy(loading = true))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is GdprNoteAction -> when (action) {
                GdprNoteAccepted -> state
                else -> throw NoWhenBranchMatchedException()
            }
            is PinAction -> {
                val askPin = state.askPin
                when (action) {
                    is PinChanged -> state.copy(askPin = askPin.copy(pin = action.pin))
                    PinSubmitted -> state
                    // failedAttempts only grows through PinSignal.failed. It goes back to 0 here
                    // or when PinSignal.reset rebuilds AskPinState.
                    ResetAttempts -> state.copy(askPin = askPin.copy(failedAttempts = 0))
                    // Example: two failures in a row move failedAttempts from 0 to 2.
                    PinSignal.failed -> state.copy(askPin = askPin.copy(failedAttempts = askPin.failedAttempts + 1))
                    PinAccepted -> state
                    is PinVerified -> state.copy(authenticated = action.verified)
                    PinSignal.forgotten -> state
                    is ClearPinError -> state.copy(askPin = askPin.copy(showError = false))
                    // A fresh AskPinState is built from whether the repository holds a PIN, so any
                    // typed pin and counters are dropped.
                    PinSignal.reset -> state.copy(askPin = AskPinState(store.askPinUseCase.pinRepository.hasPin()))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is HeaderImageAction -> state.copy(headerImage = action.image)
            is AppBaseAction -> when (action) {
                is AuthenticationChanged -> state.copy(authenticated = action.authenticated)
                is ActiveChanged -> state.copy(appActive = action.active)
                is ResumeState -> state.copy(authenticated = action.authenticated, appActive = action.active)
                is PendingIdentifierReceived -> {
                    val identifier = action.identifier
                    // A blank identifier is stored as null. Otherwise "  " would count as pending
                    // and block DefaultIdentifierLoaded from filling the slot.
                    state.copy(pendingIdentifier = if (identifier.isBlank()) null else identifier)
                }
                is LaunchDataReceived -> state.copy(launchData = action.data)
                else -> throw NoWhenBranchMatchedException()
            }
            is LogAction -> LogReducer.reduce(state, action)
            is DeviceSettingsAction -> store.deviceSettingsUseCase.reduce(state, action)
            is UsageNotesAction -> store.usageNotesUseCase.reduce(state, action)
            is ImageAction2 -> ImageHistoryFeature.reduce(state, action)
            is CameraAction -> CamerasUseCase.reduce(state, action)
            is SecurityAction -> SecurityUseCase.reduce(state, action)
            is ForceUnsetAction -> ForceUnsetDeleteTagReducer.reduce(state, action)
            is VideoHistoryAction -> CameraVideoHistoryReducer.reduce(state, action)
            is ExportAction -> when (action) {
                is ExportRequested, is ExportStarted, is ExportFinished -> state
                is ExportFilterChanged -> state.copy(export = ExportState(action.filter))
                else -> throw NoWhenBranchMatchedException()
            }
            is LockDetailAction -> LockDetailStore.reduce(state, action)
            is WallReaderDetailAction -> WallReaderDetailUseCase.reduce(state, action)
            is CapabilityAction -> when (action) {
                is CapabilitiesRequested, is CapabilitiesLoaded, is CapabilitiesFailed -> state
                is StreamingCameraSelected -> state.copy(streamingCamera = CameraModelState(action.camera))
                else -> throw NoWhenBranchMatchedException()
            }
            is StreamingPlayerAction -> StreamingReducer.reduce(state, action)
            is OpenTunnelAction -> {
                AdministrationUseCase.reduce(state, action)
                state
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }
}
