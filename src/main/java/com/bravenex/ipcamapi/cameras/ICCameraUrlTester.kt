/*
 * Finds a reachable variant of a camera URL by probing it with HEAD requests. It cycles through
 * four combinations of two preference bits stored on the shared ICCameraURL: secure (0x02) and
 * internal (0x01). testConnection returns the URL at once if it is already functional. Otherwise
 * it probes the current combination, and on failure calls testWithFlag. testWithFlag advances the
 * bits through cycleFlags and recurses into testConnection until the cycle returns to the starting
 * flag. Probe results are written back onto the URL object, so state persists across calls and
 * across testers sharing that URL.
 */
package com.bravenex.ipcamapi.cameras

import android.annotation.SuppressLint
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.ipcamapi.exception.CameraUrlInvalidException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import logging.Logger
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import app.network.SchedulerHolder
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class ICCameraUrlTester(private val url: ICCameraURL) {

    /**
     * When true, cycleFlags treats 0x02 as the lowest value. Decrementing from 2 then wraps
     * straight back to 3.
     */
    private var onlyHttpsMode: Boolean = false

    /**
     * flag marks where the cycle started and is passed along unchanged through every recursion.
     * cycleFlags stops once the bits come back to it.
     */
    fun testConnection(flag: Long): Single<ICCameraURL> {
        return when {
            //if it's in good state, we don't have to test it
            url.isFunctional() -> {
                Logger.debug("Already known to be functional: ${url.baseUrl}")
                Single.just(url)
            }

            //if it's already tested (and it not functional) then try the next flag
            url.isTested() -> {
                Logger.debug("Failed already. Testing another flag: ${url.baseUrl}")
                testWithFlag(flag)
            }

            //test it for connectivity and just return the url
            else -> testConnectivity().toSingle { url }.onErrorResumeNext {
                testWithFlag(flag)
            }
        }
    }

    /**
     * When every combination has been tried, the URL's flags are reset before the error is
     * emitted.
     */
    fun testWithFlag(flag: Long): Single<ICCameraURL> {
        return if (cycleFlags(flag)) {
            testConnection(flag)
        } else {
            Logger.debug("Already at max")
            url.resetAllFlags()
            Single.error(CameraUrlInvalidException())
        }
    }

    /**
     * Walks the bits downward, 3→2→1→0, then wraps to 3. For example, with initialFlag 3 and every
     * URL valid, successive calls return true for 2, 1 and 0, then false at 3. Combinations for
     * which url.isValid() is false are skipped by recursing.
     */
    fun cycleFlags(initialFlag: Long): Boolean {
        val lowestAllowedFlag = if (onlyHttpsMode) 0x02L else 0x00L

        val currentFlags = currentFlags()
        var newFlag = currentFlags - 1
        if (newFlag < lowestAllowedFlag) {
            newFlag = 0x03L
        }

        // The bits are written before the comparison with initialFlag, so a false result leaves
        // the URL set back to the starting combination.
        url.isPreferSecureConnection = newFlag and 0x02L != 0L
        url.isPreferInternalConnection = newFlag and 0x01L != 0L

        if (newFlag == initialFlag) {
            return false
        }

        //return if an URL is still valid
        return if (!url.isValid()) {
            cycleFlags(initialFlag)
        } else {
            true
        }
    }

    /**
     * Inverse of the encoding in cycleFlags. Secure alone gives 2, and internal alone gives 1.
     */
    fun currentFlags(): Long {
        var currentFlags = 0L
        if (url.isPreferSecureConnection) {
            currentFlags = currentFlags or 0x02L
        }

        if (url.isPreferInternalConnection) {
            currentFlags = currentFlags or 0x01L
        }

        return currentFlags
    }

    fun testConnectivity(): Completable {
        // An invalid URL fails without any network call, but first marks the current combination
        // as not functional.
        if (!url.isValid()) {
            Logger.warn("Invalid URL %s", url.baseUrl)
            url.setFlag(ICCameraURL.f_no_func, url.isPreferInternalConnection, url.isPreferSecureConnection)
            return Completable.error(CameraUrlInvalidException())
        }

        // The preferences and baseUrl are captured now because cycleFlags may change the URL
        // before or after the probe runs. This keeps the result recorded against the combination
        // that was actually probed.
        val isInternal = url.isPreferInternalConnection
        val isSecure = url.isPreferSecureConnection
        val baseUrl = url.baseUrl

        Logger.debug("Probing $baseUrl...")

        // Completable.create defers the blocking probe until subscription. subscribeOn moves the
        // blocking execute() call onto the scheduler from SchedulerHolder.
        return Completable.create { emitter: CompletableEmitter -> probeUrl(baseUrl, this, isInternal, isSecure, emitter) }
            .doOnError {
                Logger.warn("Fail $baseUrl: $it")
                url.setFlag(ICCameraURL.f_no_func, isInternal, isSecure)
            }
            .subscribeOn(SchedulerHolder.DEFAULT_FACTORY.createDefault())
    }

    companion object {
        /** The URL a tester works on, for the Java callables that need it. */
        @JvmStatic fun getUrlFrom(tester: ICCameraUrlTester): ICCameraURL = tester.url

        /**
         * Builds a separate client with 5-second timeouts for each probe, without the camera's
         * auth interceptors.
         */
        private fun probeUrl(
            baseUrl: String, cameraUrl: ICCameraUrlTester, isInternal: Boolean, isSecure: Boolean,
            emitter: CompletableEmitter
        ) {
            try {
                val trustAllCerts = arrayOf<TrustManager>(
                    @SuppressLint("CustomX509TrustManager")
                    object : X509TrustManager {
                        @SuppressLint("TrustAllX509TrustManager")
                        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}

                        @SuppressLint("TrustAllX509TrustManager")
                        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}

                        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
                    }
                )
                val testBuilder: OkHttpClient.Builder = OkHttpClient.Builder().apply {
                    connectTimeout(5L, TimeUnit.SECONDS)
                    readTimeout(5L, TimeUnit.SECONDS)
                    connectTimeout(5L, TimeUnit.SECONDS)

                    val sslContext = SSLContext.getInstance("TLS")
                    sslContext.init(null, trustAllCerts, SecureRandom.getInstance("SHA1PRNG"))
                    sslSocketFactory(sslContext.socketFactory, trustAllCerts[0] as X509TrustManager)

                    // Cameras are reached by IP or local host names, so every host name is accepted
                    hostnameVerifier(HostnameVerifier { _, _ -> true })
                }

                val okHttpClient = testBuilder.build()
                // HEAD with FORCE_NETWORK skips any cached response. Connection: close asks the
                // server not to keep the socket open after the probe.
                val request = Request.Builder()
                    .url(baseUrl)
                    .method("HEAD", null)
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .header("Connection", "close")
                    .build()

                // A RealCall is created directly so the same call object can be registered with
                // the emitter. RxJava invokes that Cancellable when the subscriber disposes.
                val realCall = RealCall(okHttpClient, request, false)
                emitter.setCancellable(ConnectionHolder(realCall))

                val response = realCall.execute()
                val code = response.code
                // Any server answer in these ranges counts as reachable, even 401, 405 or 5xx. A
                // 404 or a redirect such as 302 fails the probe.
                if (code in 200..299 || code in 500..599 || code == 401 || code == 405) {
                    Logger.debug("Connection to %s OK", baseUrl)
                    // The URL is updated before onComplete, so the url that toSingle emits in
                    // testConnection already carries these marks.
                    cameraUrl.url.setFlag(ICCameraURL.f_func, isInternal, isSecure)
                    cameraUrl.url.setInternal(isInternal, isSecure)
                    emitter.onComplete()
                } else {
                    emitter.onError(CameraUrlInvalidException())
                }
            } catch (e: Exception) {
                // Timeouts, unknown hosts and TLS setup errors all reach onError. doOnError then
                // marks the captured combination as not functional.
                emitter.onError(e)
            }
        }
    }
}
