package com.branevel.api.dto

import android.app.Application
import android.util.Base64

import com.google.android.gms.internal.mlkit_vision_barcode.decodeHex
import com.google.android.gms.internal.mlkit_vision_barcode.intOrNull
import com.nabto.api.NabtoApi
import com.nabto.api.NabtoStatus
import com.nabto.api.NabtoTunnelState
import com.nabto.api.Session
import com.nabto.api.Tunnel
import com.nabto.api.TunnelInfoResult
import com.branevel.api.enums.LoginStatus
import com.branevel.api.enums.LoxxOperationStatus
import com.branevel.api.enums.LoxxRights
import com.branevel.api.enums.LoxxState
import com.branevel.api.enums.ResultKey
import com.branevel.api.exception.SecretKeyFailedToGenerate
import com.branevel.api.exception.SecretKeyFailedToSet
import com.branevel.api.exception.SecretKeyNotSupported
import com.branevel.api.exception.TunnelException
import com.branevel.api.models.LoxxLogType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import logging.ErrorLogger

import status.LoginStatusMapper

import app.vallelio.model.LoxxCamera
import app.vallelio.model.LoxxHotkey
import app.vallelio.model.LoxxLock
import app.vallelio.model.LoxxUser

import nabto.NabtoWrapper

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.Instant

import com.dranolio.rxredux.reduxStore

class LoxxCentral(private val app: Application) {

    /**
     * Built once per instance; the nabtoApi getter below reads through it on every access rather
     * than caching the API.
     */
    private val nabtoWrapper = NabtoWrapper(app)

    internal val nabtoApi: NabtoApi
        get() {
            return nabtoWrapper.nabtoApi
        }

    /**
     * Null until openSession runs, and reset to null by closeSession; every query and tunnel call
     * passes this value as it stands.
     */
    var nabtoSession: Session? = null
        private set

    /**
     * Set from the token of a successful login; its presence alone decides isLoggedIn and it is
     * embedded in every wrapped query; cleanup and logout clear it.
     */
    private var sessionToken: String? = null

    /**
     * Single entry point for state changes: dispatch pushes here and the store pipeline built in
     * init reduces each action.
     */
    private var actionsSubject =
        PublishSubject.create<LoxxAction>()

    /**
     * Holds the most recent reduced State so it can be read synchronously; it has no value until
     * the store emits.
     */
    private var currentState = BehaviorSubject.create<State>()

    init {
        // The Nabto API is started before any session, tunnel or query can use it.
        this.nabtoApi.startup()

        val initialState = State()

        // Each action is folded through reducer starting from an empty State; share() lets the
        // single subscription below drive the pipeline.
        val stateObservable = actionsSubject
            .reduxStore(initialState, emptyList(), ::reducer)
            .share()

        // Subscribing the BehaviorSubject both starts the store and caches each new State for
        // requireCurrentState.
        stateObservable.subscribe(currentState)
    }


    /**
     * Replaces the whole State with a fresh one holding only centralInfo (see the Init branch of
     * reducer), so locks, rights and login status from earlier are dropped.
     */
    fun init(centralInfo: CentralInfo) {
        dispatch(LoxxAction.Init(centralInfo))
    }

    /**
     * Same lookup as requireCurrentState, so it throws while no State has been emitted.
     */
    val state: State get() = requireCurrentState()

    fun dispatch(action: LoxxAction) {
        actionsSubject.onNext(action)
    }

    // Utils
    private fun setState(action: String): LoxxOperation {
        // The query is built before the rights check, so a caller that is not logged in gets "Not
        // logged in" from httpQuery rather than "No rights".
        val query = QueryString.SetCentralState
        val qs = httpQuery(query, action)
        //Check rights
        val rights = requireCurrentState().rights
        // Rights rule: ON allows every action, LIMITED allows only "Arm", and "ForcedDisarm"
        // passes under any rights, including null before getPanel has run. For example, LIMITED
        // with "Disarm" throws, while null with "ForcedDisarm" proceeds.
        if (rights != LoxxRights.ON) {
            if (rights != LoxxRights.LIMITED || action != "Arm") {
                if (action != "ForcedDisarm") {
                    throw IllegalStateException("No rights")
                }
            }
        }

        val operation = LoxxOperation(qs)
        // The status is read right after execute returns, so local state changes only on an OK
        // reply.
        operation.execute(nabtoApi, nabtoSession)
        if (operation.status == LoxxOperationStatus.OK) {
            // A successful arm sets arming ON and clears the open-until time of every known lock,
            // so the UI shows them closed.
            if (action == "Arm") {
                dispatch(LoxxAction.UpdateArming(LoxxState.ON))
                // close all locks
                val compl = requireCurrentState().locks.map { LoxxLock.withOpenUntil(it, null) }
                dispatch(LoxxAction.LocksUpdated(compl))
            }
            if (action == "Disarm") {
                dispatch(LoxxAction.UpdateArming(LoxxState.OFF))
            }
            // After a forced disarm the arming state is unknown rather than OFF.
            if (action == "ForcedDisarm") {
                dispatch(LoxxAction.UpdateArming(LoxxState.UNKNOWN))
            }
        }
        return operation
    }

    /**
     * The !! throws NullPointerException if the BehaviorSubject has not received a State yet.
     */
    fun requireCurrentState(): State = this.currentState.value!!

    private fun httpQuery(query: QueryString, vararg args: Any): String {
        if (!isLoggedIn) {
            throw IllegalStateException("Not logged in")
        }
        // The arguments must fit the template's specifiers. A String passed to %d throws
        // IllegalFormatConversionException, which is why Ints go to GetLoxx and GetLogs and
        // Strings go to %s templates.
        val q = query.toString().format(*args)
        val q2 = QueryString.Http.toString().format(this.sessionToken, urlEncode(q))
        val url = NABTO_QUERY.format(requireCurrentState().centralInfo?.identifier, q2)
        return url
    }

    /**
     * Uses form encoding, so spaces become '+' and '/', '=', '&' are percent-escaped; if UTF-8
     * were unsupported the raw string is returned.
     */
    private fun urlEncode(string: String): String {
        return try {
            URLEncoder.encode(string, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            string
        }
    }

    /**
     * Errors from setState, such as not being logged in or lacking rights, propagate to the
     * caller.
     */
    fun armDevice(arm: Boolean): LoxxOperation {
        val action = if (arm) "Arm" else "Disarm"
        val operation = setState(action)
        return operation
    }

    /**
     * Both passwords are Base64-encoded from their UTF-8 bytes, and then the whole inner query is
     * URL-encoded by httpQuery, so Base64's '+', '/' and '=' reach the central escaped. No local
     * state changes on success.
     */
    fun changePassword(passwordOld: String, passwordNew: String): LoxxOperation {
        val passwordOldEnc = Base64.encodeToString(passwordOld.toByteArray(), Base64.NO_WRAP)
        val passwordNewEnc = Base64.encodeToString(passwordNew.toByteArray(), Base64.NO_WRAP)
        val qs =
            httpQuery(QueryString.ChangePassword, passwordOldEnc, passwordNewEnc)
        val operation = LoxxOperation(qs)
        operation.execute(nabtoApi, nabtoSession)
        return operation
    }

    /**
     * Assigned only when openAdminTunnel succeeds and cleared by closeAdminTunnel; ordinary
     * tunnels from openTunnel are not tracked here.
     */
    internal var adminTunnel: Tunnel? = null

    private var isStarted: Boolean = false

    /**
     * Only checks that a token is held; it says nothing about whether the Nabto session is still
     * open.
     */
    val isLoggedIn: Boolean
        get() {
            return this.sessionToken != null
        }

    //region ------------------------------- Connection -------------------------------
    fun startLocalCentralsDiscovery(): List<String> {
        checkAndAddSession()
        return nabtoApi.localDevices as ArrayList<String>
    }

    /**
     * Returns true when a session already existed and false after opening a new one; callers here
     * ignore the result.
     */
    private fun checkAndAddSession(): Boolean {
        if (nabtoSession != null) {
            return true
        } else {
            ErrorLogger.logger.logCall()
            openSession()
        }
        return false
    }

    /**
     * Opens the session with the fixed guest credentials, then loads the query definitions from
     * the bundled unabto_queries.xml asset and sets them as the RPC default interface. JSON
     * queries depend on that interface, so it must be set before any query runs.
     */
    private fun openSession() {
        this.nabtoSession = nabtoApi.openSession(NABTO_SESSION_USER, NABTO_SESSION_PASSWORD)
        ErrorLogger.logger.logCall()
        val stream = app.assets.open("unabto_queries.xml")

        // Set default interface for the connection
        stream.use {
            val d = stream.readBytes()
            val result = nabtoApi.rpcSetDefaultInterface(String(d), nabtoSession)
            ("Opening private tunnel status: ${result.json} + ${result.status}")
            ErrorLogger.logger.logCall()
        }
    }

    /**
     * Login does not go through httpQuery because there is no token yet; it builds the URL
     * directly with each credential URL-encoded.
     */
    fun login(username: String, password: String): LoxxOperation {
        checkAndAddSession()
        val userEnc = urlEncode(username)
        val pwdEnc = urlEncode(password)
        val qs = QueryString.Login.toString().format(userEnc, pwdEnc)
        // Read from state, so init must have been dispatched; otherwise the URL carries "null" as
        // the device.
        val identifier = requireCurrentState().centralInfo?.identifier
        val qsUrl = NABTO_QUERY.format(identifier, qs)

        val operation = LoxxOperation(qsUrl)
        operation.execute(nabtoApi, nabtoSession)
        // On success the credentials are stored in centralInfo and the token is kept; on failure
        // the blocked-until date from the reply is stored instead.
        if (operation.status == LoxxOperationStatus.OK) {
            this.dispatch(LoxxAction.UpdateUsernamePassword(username, password))
            sessionToken = operation.token
        } else {
            this.dispatch(LoxxAction.UpdateBlocked(operation.blocked))
        }
        // The login status is dispatched on both paths, parsed from the operation's error message.
        dispatch(LoxxAction.UpdateLoginStatus(LoginStatusMapper.parse(operation.errorMessage)))

        return operation
    }

    /**
     * Installs the built-in default key pair that a central accepts before it has a secret of its
     * own; prepareConnection uses it to reach the central and then replace it.
     */
    private fun prepareConnectionWithDefaultEncryptionKey(identifier: String): NabtoStatus {
        checkAndAddSession()
        return setLocalEncryptionKey(identifier, "e0096ba749eaee83890de3f9d649259f", "ffffffffffffffffffffffffffffffff")
    }

    /**
     * Works without login: the identifier is passed in directly and the query is not
     * token-wrapped. The current session is used as is, even if it is still null.
     */
    fun infoOfLocalCentral(identifier: String): LoxxOperation {
        val qs = QueryString.GetLocalName.toString()
        var qsUrl = NABTO_QUERY.format(identifier, qs)

        val operation = LoxxOperation(qsUrl)
        operation.execute(nabtoApi, nabtoSession)
        // getString throws JSONException if DeviceName is missing; the type check below falls back
        // to braneVel.
        if (operation.status == LoxxOperationStatus.OK) {
            val name = operation.bodyJson.getString("DeviceName")
            val type =
                if (operation.bodyJson.has("type")) {
                    // Only type "ACCO14000" maps to braneVelPro. A missing or different type maps
                    // to braneVel.
                    if (operation.bodyJson.get("type") == "ACCO14000") {
                        LoxxSystem.braneVelPro
                    } else {
                        LoxxSystem.braneVel
                    }
                } else {
                    LoxxSystem.braneVel
                }

            val info = LoxxInfo(identifier, name, type)
            // LocalInfoRead changes state only when centralInfo is already set, because reducer
            // copies through a safe call.
            this.dispatch(LoxxAction.LocalInfoRead(info))
        }
        return operation
    }

    /**
     * Only braneVelPro centrals support secrets. cleanup drops the session, admin tunnel and
     * token, so the caller must log in again afterwards. With a stored secret it is installed as
     * the local key; otherwise the default key is installed, a random secret is sent to the
     * central, and then that secret becomes the local key.
     */
    fun prepareConnection(identifier: String, secret: String?): String {  //Get central encryption key
        var secretKey = ""

        if (requireCurrentState().centralInfo?.type != LoxxSystem.braneVelPro) {
            throw SecretKeyNotSupported()
        }

        cleanup()

        checkAndAddSession()

        // Use the stored secret if there is one
        if (secret != null) {
            // The stored secret is installed with the same identity string used after a new secret
            // is generated.
            secretKey = secret
            ErrorLogger.logger.logCall()
            val status =
                setLocalEncryptionKey(identifier, secretKey, "00000000000000000000000000000000")
            if (status != NabtoStatus.OK) {
                throw SecretKeyFailedToSet()
            }

            return secretKey
        } else {
            // Else set the default local encryption key first.
            ErrorLogger.logger.logCall()
            val status = prepareConnectionWithDefaultEncryptionKey(identifier)
            // One particular status ordinal is reported as SecretKeyNotSupported; any other non-OK
            // status is reported as SecretKeyFailedToSet.
            if (status.ordinal == 1000032) {
                throw SecretKeyNotSupported()

            } else if (status != NabtoStatus.OK) {
                throw SecretKeyFailedToSet()
            }

            ErrorLogger.logger.logCall()
            // 32 hex characters give a 16-byte key once setLocalEncryptionKey converts them.
            secretKey = getRandomHexString(32)
            val localSecret = QueryString.SetLocalSecret.toString().format(urlEncode(secretKey))
            val qsUrl = NABTO_QUERY.format(identifier, localSecret)
            // set new, random local secret
            val operation = LoxxOperation(qsUrl)
            operation.execute(nabtoApi, nabtoSession)
            // Both the Nabto transport status and the central's own status must be OK; otherwise
            // the central's event code is carried in the exception.
            if (operation.nabtoStatus != NabtoStatus.OK || operation.status != LoxxOperationStatus.OK) {
                throw SecretKeyFailedToGenerate(operation.eventCode)
            }
            // set local encryption key
            setLocalEncryptionKey(identifier, secretKey, "00000000000000000000000000000000")
            // The status of that final key change is not checked before the secret is dispatched
            // and returned.
            ErrorLogger.logger.logCall()
            // and dispatch the new secret
            this.dispatch(LoxxAction.SecretCreated(secretKey))

            return secretKey
        }

    }

    /**
     * Appends the hex form of random ints until the length reaches numchars, then truncates. Each
     * chunk is 1 to 8 lowercase characters (negative ints give 8, small ones fewer because leading
     * zeros are dropped). For example, chunks of 8, 8, 5, 8 and 8 reach 37 and are cut to 32.
     */
    private fun getRandomHexString(numchars: Int): String {
        val r: Random = SecureRandom()
        val sb = StringBuilder()
        while (sb.length < numchars) {
            sb.append(Integer.toHexString(r.nextInt()))
        }

        return sb.toString().substring(0, numchars)
    }

    /**
     * Both hex strings are converted to bytes. The Nabto call takes the identity before the key,
     * the reverse of this method's parameter order.
     */
    private fun setLocalEncryptionKey(
        identifier: String, psk: String, pski: String
    ): NabtoStatus {
        var result: NabtoStatus
        val pskHex = psk.decodeHex()
        val pskiHex = pski.decodeHex()

        result =
            nabtoApi.setLocalConnectionPsk(identifier, pskiHex, pskHex, nabtoSession)
        return result
    }

    /**
     * Deferred so the checks run again at each subscription. A stored tunnel whose state ranks
     * above UNKNOWN counts as open and completes at once. A stored tunnel in any other state is
     * closed and reported as an error, without a new attempt. With no stored tunnel, a new one
     * maps local port 8080 to port 80 on the central's 127.0.0.1.
     */
    fun openAdminTunnel(identifier: String): Completable {
        return Completable.defer {
            val tunnel = adminTunnel
            if (tunnel != null) {
                val tunnelInfo = getTunnelInfo(tunnel)
                // This relies on enum declaration order: any state declared after UNKNOWN is
                // treated as usable.
                if (tunnelInfo.tunnelState > NabtoTunnelState.UNKNOWN) {
                    return@defer Completable.complete()
                }
                val status =
                    "Failed to open tunnel. " +
                            "Status: ${tunnelInfo.status}, " +
                            "Tunnel state: ${tunnelInfo.tunnelState}, " +
                            "last error: ${tunnelInfo.lastError}"
                closeAdminTunnel()
                return@defer Completable.error(TunnelException(tunnelInfo.lastError, status))
            }
            // adminTunnel is assigned only on success; on error closeAdminTunnel runs while it is
            // still unset.
            startOpeningTunnel(identifier, 8080, "127.0.0.1", 80)
                .doOnSuccess { adminTunnel = it }
                .doOnError { closeAdminTunnel() }
                .ignoreElement()
        }
    }

    /**
     * The caller owns the returned tunnel and must release it through closeTunnel; it is not
     * stored on this object.
     */
    fun openTunnel(identifier: String, localPort: Int, remoteHost: String, remoteport: Int): Single<Tunnel> {
        return startOpeningTunnel(identifier, localPort, remoteHost, remoteport)
    }

    /**
     * The whole body is wrapped in Single.defer, so opening the session and the tunnel happens at
     * subscription time on the subscribing thread, and each subscription opens a new tunnel.
     */
    private fun startOpeningTunnel(identifier: String, localPort: Int, remoteHost: String, remotePort: Int): Single<Tunnel> {
        val central = this
        val action = Callable<SingleSource<Tunnel>> {
            ErrorLogger.logger.logStart()
            central.checkAndAddSession()
            val tunnel = central.nabtoApi.tunnelOpenTcp(
                localPort, identifier, remoteHost, remotePort, central.nabtoSession
            )

            // An immediate failure from tunnelOpenTcp closes the tunnel and ends the Single with
            // the tunnel's last error.
            if (tunnel.status != NabtoStatus.OK) {

                val tunnelInfo = central.getTunnelInfo(tunnel)
                val status =
                    "Failed to open tunnel ${tunnel.status}"

                central.nabtoApi.tunnelClose(tunnel)
                return@Callable Single.error<Tunnel>(TunnelException(tunnelInfo.lastError, status))

            } else {
                // Poll the tunnel state until it is connected
                val interval: Observable<Long> =
                    Observable.interval(300, 300, TimeUnit.MILLISECONDS)

                // takeUntil completes after the first tick for which the predicate is true.
                // CONNECTING is checked first, so it keeps polling even if it ranks above UNKNOWN.
                // Any other state above UNKNOWN means connected. Anything else closes the tunnel
                // and throws, which turns the stream into an error. Polling continues for as long
                // as the state stays CONNECTING.
                val connected = interval.takeUntil(Predicate {
                    val tunnelStatus = central.getTunnelInfo(tunnel)
                    when {
                        tunnelStatus.tunnelState == NabtoTunnelState.CONNECTING -> {
                            return@Predicate false

                        }

                        tunnelStatus.tunnelState > NabtoTunnelState.UNKNOWN -> {
                            return@Predicate true

                        }

                        else -> {
                            val status =
                                "Failed to open tunnel. " +
                                        "Status: ${tunnelStatus.status}, " +
                                        "Tunnel state: ${tunnelStatus.tunnelState}, " +
                                        "last error: ${tunnelStatus.lastError}"

                            central.nabtoApi.tunnelClose(tunnel)
                            throw TunnelException(tunnelStatus.lastError, status)

                        }
                    }
                })
                // Every tick maps to the same tunnel, and lastOrError emits it once polling
                // completes, or propagates the TunnelException.
                val mapped = connected.map { tunnel }
                return@Callable mapped.lastOrError()
            }
        }

        val future = Single.defer(action)
        return future

    }

    fun getTunnelInfo(tunnel: Tunnel): TunnelInfoResult {
        return nabtoApi.tunnelInfo(tunnel)
    }

    /**
     * Resets the field even when no tunnel was held, so it can be called repeatedly.
     */
    fun closeAdminTunnel() {
        if (adminTunnel != null) {
            closeTunnel(adminTunnel!!)
        }
        adminTunnel = null
    }

    fun closeTunnel(tunnel: Tunnel) {
        nabtoApi.tunnelClose(tunnel)
    }

    /**
     * Queries the live tunnel state on every read, using the same rule as openAdminTunnel: a state
     * above UNKNOWN counts as open.
     */
    val isAdminTunnelOpen: Boolean
        get() {
            if (adminTunnel != null) {
                val tInfo = nabtoApi.tunnelInfo(adminTunnel)
                return (tInfo.tunnelState > NabtoTunnelState.UNKNOWN)
            }
            return false
        }

    /**
     * Nulling the field lets checkAndAddSession open a fresh session on the next call.
     */
    private fun closeSession() {
        if (nabtoSession != null) {
            ErrorLogger.logger.logCall()
            nabtoApi.closeSession(nabtoSession)
            nabtoSession = null
        }
    }
    //endregion

    //region -------------------- reducer and helpers --------------------------
    internal fun reducer(
        state: State,
        action: LoxxAction
    ): State {
        // A pure fold: each action returns a copy of the state with one field changed. Branches
        // that copy centralInfo through ?. leave it null when Init has not run. Init replaces the
        // whole state. ArmingUpdated and UpdateArming both write arming.
        when (action) {
            is LoxxAction.CamerasUpdated -> {
                return state.copy(cameras = action.cameras)
            }

            is LoxxAction.LocksUpdated -> {
                return state.copy(locks = action.locks)

            }
            is LoxxAction.HotkeysUpdated -> {
                return state.copy(hotkeys = action.hotkeys)
            }
            is LoxxAction.ArmingUpdated -> {
                return state.copy(arming = action.arming)
            }
            is LoxxAction.ReadinessUpdated -> {
                return state.copy(readiness = action.readiness)
            }
            is LoxxAction.RightsUpdated -> {
                return state.copy(rights = action.rights)
            }
            is LoxxAction.AlarmUpdated -> {
                return state.copy(alarm = action.alarm)
            }
            is LoxxAction.NameUpdated -> {
                return state.copy(centralInfo = state.centralInfo?.copy(name = action.name))
            }
            is LoxxAction.UserUpdated -> {
                return state.copy(user = action.user)
            }
            is LoxxAction.UpdateArming -> {
                return state.copy(arming = action.arming)
            }
            is LoxxAction.LockUpdated -> {
                // Replaces the lock with the same identifier, for example lock 3 in [1, 3, 5]; if
                // no identifier matches, the list is unchanged and the lock is not added.
                val upLock = action.lock
                val list =
                    state.locks.map { if (it.identifier == upLock.identifier) upLock else it }
                return state.copy(locks = list)
            }
            is LoxxAction.UpdateUsernamePassword -> {
                return state.copy(
                    centralInfo = state.centralInfo?.copy(
                        username = action.username, password =
                        action.password
                    )
                )
            }
            is LoxxAction.UpdateBlocked -> {
                return state.copy(blocked = action.blocked)
            }

            is LoxxAction.UpdateLoginStatus -> {
                return state.copy(loginStatus = action.status)
            }

            is LoxxAction.Init -> {
                // Starts from default values, so everything except centralInfo is discarded.
                return State(centralInfo = action.centralInfo)
            }

            is LoxxAction.LocalInfoRead -> {
                return state.copy(
                    centralInfo = state.centralInfo?.copy(
                        name = action.loxxInfo.name,
                        type = action.loxxInfo.type
                    )
                )
            }
            is LoxxAction.SecretCreated -> {
                return state.copy(
                    centralInfo = state.centralInfo?.copy(
                        secret1 = action.newSecret
                    )
                )
            }
        }
    }

    /**
     * An immutable snapshot. States default to UNKNOWN, and rights stay null until getPanel
     * reports them, which setState treats as no rights except for a forced disarm.
     */
    data class State(
        val locks: List<LoxxLock> = listOf(),
        val hotkeys: List<LoxxHotkey> = listOf(),
        val cameras: List<LoxxCamera> = listOf(),
        val admin: Boolean = false,
        val loginStatus: LoginStatus? = null,
        val user: LoxxUser? = null,
        val arming: LoxxState = LoxxState.UNKNOWN,
        val readiness: LoxxState = LoxxState.UNKNOWN,
        val blocked: Date? = null,
        val alarm: LoxxState = LoxxState.UNKNOWN,
        val rights: LoxxRights? = null,
        val centralInfo: CentralInfo? = null
    )

    /**
     * The reducer returns from a branch for each subclass, so adding a subclass requires a
     * matching branch there.
     */
    sealed class LoxxAction {

        data class LocksUpdated(val locks: List<LoxxLock>) : LoxxAction()

        data class HotkeysUpdated(val hotkeys: List<LoxxHotkey>) : LoxxAction()

        data class CamerasUpdated(val cameras: List<LoxxCamera>) : LoxxAction()

        /**
         * Dispatched by updateState from the panel's reported state.
         */
        class ArmingUpdated(val arming: LoxxState) : LoxxAction()

        class ReadinessUpdated(val readiness: LoxxState) : LoxxAction()

        class RightsUpdated(val rights: LoxxRights) : LoxxAction()

        class AlarmUpdated(val alarm: LoxxState) : LoxxAction()

        class NameUpdated(val name: String) : LoxxAction()

        class UserUpdated(val user: LoxxUser) : LoxxAction()

        /**
         * Dispatched by setState after the app's own arm, disarm or forced disarm succeeds.
         */
        class UpdateArming(val arming: LoxxState) : LoxxAction()

        class LockUpdated(val lock: LoxxLock) : LoxxAction()

        class UpdateUsernamePassword(val username: String, val password: String) : LoxxAction()

        class UpdateBlocked(val blocked: Date?) : LoxxAction()

        class UpdateLoginStatus(val status: LoginStatus) : LoxxAction()

        data class Init(val centralInfo: CentralInfo) : LoxxAction()

        data class LocalInfoRead(val loxxInfo: LoxxInfo) : LoxxAction()

        class SecretCreated(val newSecret: String) : LoxxAction()
    }
    //endregion

    fun updateUserInfo(): LoxxOperation {
        // A missing key makes getString throw JSONException, which is caught and printed; the
        // operation is still returned with its original status and no user is dispatched.
        val qs = httpQuery(QueryString.GetUser)
        val operation = LoxxOperation(qs)
        operation.execute(nabtoApi, nabtoSession)

        if (operation.status == LoxxOperationStatus.OK) {
            try {
                // An empty GivenName falls back to Username.
                var firstname = operation.bodyJson.getString("GivenName")
                if (firstname.isEmpty()) {
                    firstname = operation.bodyJson.getString("Username")
                }
                val permission = operation.bodyJson.getString("LogPermission")
                // These rights go into the user object only; State.rights is set by getPanel.
                val rights = Helper.rightsFromString(permission)
                val user = LoxxUser(firstname, rights)
                dispatch(LoxxAction.UserUpdated(user))

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return operation
    }

    /**
     * Arguments follow the template order Index, Count, Type; start and count must stay Ints for
     * the %d specifiers.
     */
    fun readLogs(type: LoxxLogType, start: Int, count: Int): LoxxOperation {
        val qs = QueryString.GetLogs
        val url = this.httpQuery(qs, start, count, type.s)
        val operation = LoxxOperation(url)
        operation.execute(nabtoApi, nabtoSession)
        return operation
    }


    /**
     * Runs in two phases: list the camera IDs, then fetch each camera in loadCameras. A JSON error
     * marks the operation Failed. An empty list returns OK without dispatching, so the previous
     * cameras stay in state.
     */
    fun updateCameras(): LoxxOperation {  //Get cameras list
        val qs = QueryString.GetCameras
        val url = httpQuery(qs)
        val operation = LoxxOperation(url)
        operation.execute(nabtoApi, nabtoSession)
        if (operation.status != LoxxOperationStatus.OK) {
            return operation
        }
        try {
            val json = operation.bodyJson
            val ids = readCameraIds(json)
            if (ids.isEmpty()) {
                return operation
            }
            this.loadCameras(ids)
        } catch (e: JSONException) {
            operation.status = LoxxOperationStatus.Failed
            e.printStackTrace()
        }
        return operation
    }

    /**
     * Entries without an ID are skipped; a missing "List" array throws JSONException.
     */
    private fun readCameraIds(json: JSONObject): List<Int> {
        val list = kotlin.collections.ArrayList<Int>()
        val listJson: JSONArray = json.getJSONArray("List")

        for (i in 0 until (listJson.length())) {
            val camera = listJson.getJSONObject(i)
            if (camera.has("ID")) {
                val id = camera.getInt("ID")
                list.add(id)
            }
        }
        return list
    }

    /**
     * Fetches the cameras one request at a time. The first failed request stops the load with
     * nothing dispatched. Absent fields fall back to 0 or "", and the username and password arrive
     * Base64-encoded.
     */
    private fun loadCameras(ids: List<Int>) {  //Get information with camera link and passwords for cameras
        val cameras = kotlin.collections.ArrayList<LoxxCamera>()
        val size = ids.size
        for (id in ids) {
            val qs = httpQuery(QueryString.GetCamera, id.toString())
            val operation = LoxxOperation(qs)
            operation.execute(nabtoApi, nabtoSession)
            if (operation.status != LoxxOperationStatus.OK) {
                return
            }
            val json = operation.bodyJson

            // A null body adds no camera, so the size check below never matches and nothing is
            // dispatched.
            if (json != null) {
                val identifier = json.optInt("ID")
                val assignedLoxx = json.optInt("AssignLoxx")
                val name = json.optString("Name")
                val usernameBase64 = json.optString("Username")
                val username = String(Base64.decode(usernameBase64.toByteArray(), Base64.NO_WRAP))
                val passwordBase64 = json.optString("Password")
                val password = String(Base64.decode(passwordBase64.toByteArray(), Base64.NO_WRAP))
                val ip = Helper.urlByRemovingProtocol(json.optString("IP"))
                val hostname = Helper.urlByRemovingProtocol(json.optString("HostName"))
                val inHTTPPort = json.optInt("InterHttpPort")
                val exHTTPPort = json.optInt("ExHttpPort")
                val inRTSPPort = json.optInt("InterRtspPort")
                val exRTSPPort = json.optInt("ExRtspPort")
                val camera =
                        LoxxCamera(
                            identifier,
                            assignedLoxx,
                            name,
                            username,
                            password,
                            ip,
                            hostname,
                            inHTTPPort,
                            exHTTPPort,
                            inRTSPPort,
                            exRTSPPort
                        )
                cameras.add(camera)
            }

            // Cameras are dispatched only once every ID has produced a camera. For example, with 3
            // IDs the dispatch happens after the third successful fetch.
            if (size == cameras.size) {
                dispatch(LoxxAction.CamerasUpdated(cameras))
                ("${cameras}")
                ErrorLogger.logger.logCall()
                return
            }
        }
    }

    fun markTagAsLost(): LoxxOperation {
        val qs = QueryString.SetLostTag
        val url = this.httpQuery(qs)
        val operation = LoxxOperation(url)
        operation.execute(nabtoApi, nabtoSession)
        return operation
    }

    fun updateCentralName(): LoxxOperation {
        val qs = httpQuery(QueryString.GetName)
        val operation = LoxxOperation(qs)
        operation.execute(nabtoApi, nabtoSession)

        // The name changes only when the reply is OK and actually contains DeviceName.
        if (operation.status == LoxxOperationStatus.OK && operation.bodyJson.has("DeviceName")) {
            try {
                val name = operation.bodyJson.getString("DeviceName")
                dispatch(LoxxAction.NameUpdated(name))

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return operation
    }

    // Get panel state
    fun getPanel(): LoxxOperation {
        // The body is parsed whatever the status, so a reply without the panel keys makes
        // updateState throw JSONException to the caller.
        val qs = QueryString.GetPanel
        val url = this.httpQuery(qs)
        val operation = LoxxOperation(url)
        operation.execute(nabtoApi, nabtoSession)

        updateState(operation.bodyJson)
        updateHotkeys(operation.bodyJson)

        return operation
    }

    /**
     * Reads four string fields, and their absence throws JSONException. SetUnset becomes the
     * arming rights that setState checks. Four separate actions are dispatched, so observers may
     * see intermediate states.
     */
    private fun updateState(json: JSONObject) {
        val r = json.getString("SetUnset")
        val rights = Helper.rightsFromString(r)

        val r2 = json.getString("ReadyForSet")
        val readiness = Helper.stateFromString(r2)

        val r3 = json.getString("Armed")
        val armed = Helper.stateFromString(r3)

        val r4 = json.getString("Alarmed")
        val alarm = Helper.stateFromString(r4)

        this.dispatch(LoxxAction.ArmingUpdated(armed))
        this.dispatch(LoxxAction.ReadinessUpdated(readiness))
        this.dispatch(LoxxAction.RightsUpdated(rights))
        this.dispatch(LoxxAction.AlarmUpdated(alarm))
    }

    /**
     * AvailableHotkey is a boolean array whose position i maps to hotkey number i+1. For example,
     * [true, false, true] yields hotkeys 1 and 3.
     */
    private fun updateHotkeys(json: JSONObject) {
        val list = arrayListOf<LoxxHotkey>()
        val hotkeys = json.getJSONArray("AvailableHotkey")

        for (i in 0 until hotkeys.length()) {
            val a = hotkeys.getBoolean(i)
            if (a) {
                list.add(LoxxHotkey(i + 1))
            }
        }

        val type = requireCurrentState().centralInfo?.type
        // Only braneVelPro centrals are asked for names, one extra query keyed "Hotkey<n>Name"; a
        // missing key leaves the name null.
        if (type == LoxxSystem.braneVelPro) {
            val op2 = this.getHotkeyNames()
            val optional = op2.bodyJson
            list.forEach {
                val name = String.format("Hotkey%dName", it.identifier)
                it.name = if (optional.has(name)) optional.getString(name) else null
            }
        }
        this.dispatch(LoxxAction.HotkeysUpdated(list))

    }

    /**
     * Takes the hotkey number as a string for the %s template; local state is not changed.
     */
    fun setHotkey(hotkey: Int): LoxxOperation {
        val qs = QueryString.SetHotkey
        val url = this.httpQuery(qs, hotkey.toString())
        val operation = LoxxOperation(url)
        operation.execute(nabtoApi, nabtoSession)
        return operation
    }

    /**
     * setState lets this action through under any rights.
     */
    fun forcedDisarm(): LoxxOperation {
        val operation = this.setState("ForcedDisarm")
        return operation
    }

    private fun getHotkeyNames(): LoxxOperation {
        val qs = QueryString.GetHotkeyNames
        val url = this.httpQuery(qs)
        val operation = LoxxOperation(url)
        operation.execute(nabtoApi, nabtoSession)
        return operation
    }

    /**
     * Sends the same "Start" command as setLockOpen, but leaves the lock's open-until time in
     * state unchanged.
     */
    fun setWallReader(index: Int): LoxxOperation {
        val qs = QueryString.SetLockState
        val url = this.httpQuery(qs, index.toString(), "Start")
        val operation = LoxxOperation(url)
        operation.execute(nabtoApi, nabtoSession)
        return operation
    }

    /**
     * Reads the panel first, then pages through the lock list five at a time, keeping only locks
     * the panel lists as available. Paging stops when the collected count equals the number of
     * available locks, or when start reaches total. For example, with total 12: pages 0–4, 5–9,
     * then count becomes min(12-10, 5) = 2 for the last page. Missing ListCount or Total default
     * to 0, which ends the loop after one page.
     */
    fun getLoxxAndPanel(): LoxxOperation {    //Get Loxx and Panels
        val loxxAndPanel: LoxxOperation = getPanel()

        val completedList = arrayListOf<LoxxLock>()
        val availableLocks = loxxAndPanel.bodyJson

        val avaiJSON = availableLocks.getJSONArray("AvailableLoxx")
        val availableLocksSet = Helper.setFomJSONArray(avaiJSON)

        val step = 5
        var start = 0
        var count = step

        while (true) {
            val qs = QueryString.GetLoxx
            val url = this.httpQuery(qs, start, count)
            val operation = LoxxOperation(url)
            operation.execute(nabtoApi, nabtoSession)

            val countNew = operation.bodyJson.intOrNull(ResultKey.ListCount) ?: 0
            val total = operation.bodyJson.intOrNull(ResultKey.Total) ?: 0
            start += countNew
            count = (total - start).coerceAtMost(step)

            completedList.addAll(
                getLoxxLocks(operation.bodyJson, loxxAndPanel.bodyJson)
            )
            // Disabled or unavailable rows are filtered out in getLoxxLocks, so this count can
            // match before start reaches total.
            if (availableLocksSet.size == completedList.size) {
                break
            }
            if (start >= total) {
                break
            }
        }

        // The whole list replaces the stored locks in one action.
        this.dispatch(LoxxAction.LocksUpdated(completedList))

        return loxxAndPanel
    }

    /**
     * A row is kept only when "Disabled" is "OFF" and its ID appears in AvailableLoxx. Its
     * open-until time is the entry at the same position i in RemoteAccessTime: for example, 30
     * gives now plus 30 seconds, and values below 1 or a shorter array give null. WallReader equal
     * to 1 marks a wall reader. A present Cluster of 0, or one that cannot be read as an int,
     * marks the lock automatic.
     */
    private fun getLoxxLocks(listJson: JSONObject, panelJson: JSONObject): List<LoxxLock> {  //Get locks list
        val arrayJSON: JSONArray = listJson.getJSONArray("List")
        val availableLoxx = panelJson.getJSONArray("AvailableLoxx")
        val availJS = Helper.setFomJSONArray(availableLoxx)
        val remoteAccessJSON = panelJson.getJSONArray("RemoteAccessTime")

        val list = arrayListOf<LoxxLock>()

        try {
            for (i in 0 until arrayJSON.length()) {
                val row = arrayJSON.getJSONObject(i)
                val index = row.getInt("ID")
                var isWallReader = false
                if (row.has("WallReader")) {
                    val x = row.intOrNull(ResultKey.WallReader)
                    isWallReader = (x == 1)
                }
                if (row.getString("Disabled") == "OFF") {
                    if (availJS.contains(index)) {
                        val t =
                            if (remoteAccessJSON.length() > i) {
                                val rat = remoteAccessJSON.getLong(i)
                                if (rat < 1) {
                                    null
                                } else {
                                    Instant.now().plusSeconds(rat)
                                }
                            } else {
                                null
                            }
                        val isAutomatic =
                            if (row.has("Cluster")) {
                                (row.intOrNull(ResultKey.Cluster) ?: 0) == 0

                            } else {
                                false
                            }

                        val name = row.getString("Name")
                        val loxx = LoxxLock(index, name, t, isAutomatic, isWallReader)
                        list.add(loxx)
                    }
                }
            }
        } catch (error: Exception) {
            // Any parse error is bracketed by log markers and then rethrown, so the caller still
            // sees the original exception.
            ErrorLogger.logger.logBegin()
            listJson.toString()
            ErrorLogger.logger.logEnd()
            panelJson.toString()
            ErrorLogger.logger.logEnd()
            throw error
        }

        return list
    }

    /**
     * Maps isOpen to "Start" or "Stop". On an OK reply the local copy is marked open for 30
     * seconds, or closed, without waiting for the next panel read; a lock not yet in state is left
     * alone.
     */
    fun setLockOpen(lock: Int, isOpen: Boolean): LoxxOperation {
        val state = if (isOpen) "Start" else "Stop"
        val qs = QueryString.SetLockState
        val url = this.httpQuery(qs, "" + lock, state)
        val operation = LoxxOperation(url)
        operation.execute(nabtoApi, nabtoSession)

        if (operation.status == LoxxOperationStatus.OK) {
            val until = if (isOpen) Instant.now().plusSeconds(30) else null
            var newLock = requireCurrentState().locks.firstOrNull { it.identifier == lock }
            if (newLock != null) {
                newLock = LoxxLock.withOpenUntil(newLock, until)
            }
            if (newLock != null) {
                this.dispatch(LoxxAction.LockUpdated(newLock))
            }
            return operation
        }
        return operation
    }

    /**
     * Closes the session, then the admin tunnel, then drops the token, so isLoggedIn is false
     * afterwards.
     */
    fun cleanup() {
        closeSession()
        closeAdminTunnel()
        sessionToken = null
    }

    fun logout(): LoxxOperation {
        if (!isLoggedIn) {
            throw IllegalStateException("Not logged in")
        }
        // The logout path is placed into the wrapper unencoded, unlike httpQuery, which
        // URL-encodes the inner query.
        val qs = QueryString.Http.query.format(this.sessionToken, QueryString.Logout.query)
        val identifier = requireCurrentState().centralInfo?.identifier
        val qsUrl = NABTO_QUERY.format(identifier, qs)

        val operation = LoxxOperation(qsUrl)
        operation.execute(nabtoApi, nabtoSession)

        // The local state is torn down whatever the central replied.
        cleanup()
        sessionToken = null  //be sure that is empty after operation

        return operation
    }

    /**
     * Command templates filled with String.format. Entries starting with "/" are central commands
     * sent inside the Http wrapper by httpQuery; Login, GetLocalName and SetLocalSecret go
     * straight into the nabto URL.
     */
    enum class QueryString(var query: String){
        Login("login.json?username=%s&password=%s"),
        Http("http_query.json?token=%s&query_string=%s"),
        Logout("/logout.cgi"),
        ChangePassword("/editUserPassword.cgi?CurrentPassword=%s&NewPassword=%s"),
        GetUser("/getUserInfo.cgi"),
        GetName("/getDeviceName.cgi"),
        GetLocalName("get_name.json?"),
        GetLoxx("/getLoxxList.cgi?Index=%d&Count=%d"),
        GetPanel("/getPanelStatus.cgi"),
        GetLogs("/getEventLog.cgi?Index=%d&Count=%d&Type=%s"),
        SetCentralState("/setPanel.cgi?Action=%s"),
        SetLockState("/setRemoteAccess.cgi?LoxxId=%s&Action=%s"),
        SetLostTag("/lostTag.cgi"),
        GetCameras("/getCameraList.cgi"),
        GetCamera("/getCamera.cgi?ID=%s"),
        SetHotkey("/setHotkey.cgi?HotkeyIdx=%s"),
        SetLocalSecret("set_local_secret.json?value=%s"),
        GetHotkeyNames("/getHotkeyName.cgi");

        /**
         * Returning the raw template is what makes toString().format(...) work throughout the
         * class.
         */
        override fun toString(): String {
            return query
        }
    }

    companion object {
        const val DEFAUL_LOCK_ACCESS_TIME = 30
        const val DEBUG_REQUEST_LOGGING_ENABLED = true

        private const val NABTO_SESSION_USER = "guest2"
        private const val NABTO_SESSION_PASSWORD = ""
        /**
         * The first %s is the device identifier and the second is the path with its query string.
         */
        private const val NABTO_QUERY = "nabto://%s/%s"

        /** The deferred admin-tunnel opening of openAdminTunnel, as ManagerTask calls it. */
        @JvmStatic
        fun openAdminTunnelSingle(central: LoxxCentral, identifier: String): Completable =
            central.openAdminTunnel(identifier)

        /**
         * The tunnel lambdas' bodies as CallbackAdapter's remaining kinds call them: each hands the
         * value to the function (a mapper, the admin tunnel's success and error consumers, a filter).
         */
        @JvmStatic
        fun invokeTunnelFunction(function: (Any?) -> Any?, value: Any?): Any? = function(value)

        /**
         * The function's result is discarded.
         */
        @JvmStatic
        fun invokeAdminTunnelConsumer(function: (Any?) -> Any?, value: Any?) {
            function(value)
        }

        @JvmStatic
        fun invokeAdminTunnelErrorConsumer(function: (Any?) -> Any?, value: Any?) {
            function(value)
        }

        /**
         * The function must return a Boolean; any other result makes the cast throw
         * ClassCastException.
         */
        @JvmStatic
        fun invokeTunnelPredicate(function: (Any?) -> Any?, value: Any?): Boolean = function(value) as Boolean
    }


}
