/*
 * Talks to a camera over HTTP through a Retrofit HuntApi, exposing each request as an RxJava
 * stream. Each stream turns the reply body into a TextResponseParser and maps its keys into the
 * library's data types. A connected flag is shared by all of them: login results and empty
 * snapshots update it, and setConnected keeps it true only for 10 s after the latest success,
 * using a main-thread Handler that clears it. The login reply also supplies the cookie value held
 * between calls. Output and device info streams hand single steps to the small parser and mapper
 * classes in this package.
 */
package com.bravenex.ipcamapi.cameras.hunt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.bravenex.ipcamapi.cameras.ICCamera
import com.bravenex.ipcamapi.cameras.TextResponseParser
import com.bravenex.ipcamapi.cameras.traits.ICConnectivityTrait
import com.bravenex.ipcamapi.cameras.traits.ICExtraInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICNetworkInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICOutputTrait
import com.bravenex.ipcamapi.data.CameraModel
import com.bravenex.ipcamapi.data.ICBitmap
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.ipcamapi.data.ICExtraInfo
import com.bravenex.ipcamapi.data.ICNetworkInfo
import com.bravenex.ipcamapi.data.ICIOConfig
import com.bravenex.ipcamapi.data.ICStream
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.exception.CameraUrlInvalidException
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import yd.b_2

internal class ICCamHunt(
    model: CameraModel?,
    url: ICCameraURL
) : ICCamera(model, url), ICNetworkInfoTrait, ICExtraInfoTrait, ICOutputTrait, ICConnectivityTrait {
    /**
     * This is volatile because the reset runnable writes it on the main thread, while Rx callbacks
     * may read or set it on other threads.
     */
    @Volatile
    private var isConnected = false
    private val resetHandler = Handler(Looper.getMainLooper())
    /**
     * This clears only the flag and leaves the cookie untouched.
     */
    private val resetRunnable = Runnable { isConnected = false }
    private val api: HuntApi
    /**
     * Holds the session value from the latest login reply. It is empty before any login and after
     * a reply without a Cookie key.
     */
    private var cookie = ""

    companion object {
        const val CLASS_NAME = "ICCamHunt"
    }

    init {
        val clientBuilder = getOkHttpBuilder()

        // Every request carries the session cookie received at login
        clientBuilder.addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader("Cookie", "ISPN=$cookie")
                    .build()
            )
        }

        val client = getOkHttpBuilder().build()
        // With the RxJava2 call adapter, each HuntApi method returns an Observable that sends its
        // request only when subscribed.
        val retrofit = Retrofit.Builder()
            .baseUrl(url.baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        api = retrofit.create(HuntApi::class.java)
    }

    override fun snapshot(inSampleSize: Int): Observable<ICBitmap> {
        // inSampleSize shrinks the decode: a value of 2 gives half the width and height, so a
        // quarter of the pixels. The result is then re-encoded as JPEG at quality 50.
        return api.getSnapshot()
            .map {
                val stream = it.byteStream()
                val options = BitmapFactory.Options()
                options.inSampleSize = inSampleSize
                val byteArrayOutputStream = ByteArrayOutputStream()
                // use closes the body stream after decoding, even when decoding throws.
                val bitmap = stream.use { s -> BitmapFactory.decodeStream(s, null, options) }
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)

                // An empty JPEG counts as a lost camera, so the flag is cleared and the stream
                // errors with HuntException.
                if (byteArrayOutputStream.size() <= 0) {
                    setConnected(false)
                    throw HuntException()
                }

                // The byte array holds the re-encoded JPEG, while contentLength is the size of the
                // original reply (-1 when unknown), so the two can differ.
                ICBitmap(byteArrayOutputStream.toByteArray(), it.contentLength())
            }
    }

    override fun startStream(stream: ICStream): Observable<ICVideoSourceURL> {
        // All four parts are required; if any is missing, the Observable errors with
        // CameraUrlInvalidException instead of throwing at call time.
        if (url.address() != null && url.rtsp() > 0 && url.username != null && url.password != null) {
            val channel = if (stream == ICStream.Primary) "stream1" else "stream2"
            val streamUrl = "rtsp://" + url.address() + ":" + url.rtsp() + "/" + channel

            return Observable.just(ICVideoSourceURL(streamUrl, url.username, url.password))
        }

        return Observable.error(CameraUrlInvalidException())
    }

    /**
     * Returns the Device.model value from the same device info request that readExtraInfo and
     * readNetworkInfo use.
     */
    fun identifyCamera(): Observable<String> {
        b_2.h()
        return api.getDeviceInfo()
            .map { TextResponseParser(it.string()) }
            .map { parser ->
                parser.getValue("Device.model")
            }
    }

    /**
     * Each call cancels any pending reset, and a true call posts a new one, so the 10 s count
     * from the latest true call.
     */
    fun setConnected(value: Boolean) {
        val delayTime = 10000L // 10s
        // Removing before posting means at most one reset runnable is ever queued.
        resetHandler.removeCallbacks(resetRunnable)
        isConnected = value

        // The connected state is dropped again once the delay has passed
        if (value) {
            resetHandler.postDelayed(resetRunnable, delayTime)
        }
    }

    override fun isConnected(): Boolean {
        return isConnected
    }

    override fun getOutputs(): Observable<ICIOConfig> {
        return api.listOutputs()
            .map { TextResponseParser(it.string()) }
            .map { parser ->
                val doInit = parser.getOrNull("DO-Init")?.toIntOrNull()

                ICIOConfig().also {
                    it.activeHigh = doInit != null && 1 == doInit
                }
            }
    }

    /**
     * Output 1 is on when DO-Now reads 1.
     */
    override fun getOutput(): Observable<Boolean> {
        // Sends the same listOutputs request as getOutputs. New parser and mapper objects are
        // created for each reply.
        return api.listOutputs()
            .map { GetOutputResponseParser()(it) }
            .map { GetOutputValueMapper()(it) }
    }

    override fun readExtraInfo(): Observable<ICExtraInfo> {
        // Each call sends its own device info request, since nothing is cached between
        // readExtraInfo, readNetworkInfo and identifyCamera.
        return api.getDeviceInfo()
            .map { ExtraInfoResponseParser()(it) }
            .map { ExtraInfoMapper()(it) }
    }

    /**
     * The device info reply also carries the camera's address and ports.
     */
    override fun readNetworkInfo(): Observable<ICNetworkInfo> {
        return api.getDeviceInfo()
            .map { ExtraInfoResponseParser()(it) }
            .map { parser ->
                ICNetworkInfo().apply {
                    // The address is read as text and the three ports are read through getInt,
                    // with all keys taken from HuntApi constants.
                    internalAddress = parser.getValue(HuntApi.PathAddress)
                    internalPortHttp = parser.getInt(HuntApi.PathPortHttp)
                    internalPortHttps = parser.getInt(HuntApi.PathPortHttps)
                    internalPortRtsp = parser.getInt(HuntApi.PathPortRtsp)
                }
            }
    }

    override fun setOutputEnabled(value: Boolean): Completable {
        // true sends 1 and false sends 0. A reply whose Result is not 1 makes the Completable
        // error with HuntException, and a non-numeric Result errors through toInt.
        return api.setOutputState(if (value) 1 else 0)
            .map { TextResponseParser(it.string()) }
            .doOnNext { result ->
                if (1 != result.getValue("Result").toInt()) {
                    throw HuntException()
                }

                b_2.h()
            }
            .ignoreElements()
    }

    override fun observeConnection(): Completable {
        // Nothing is sent until the Completable is subscribed. The reply is consumed in doOnNext
        // and its value is dropped by ignoreElements.
        return api.login(url.username, url.password)
            .map { TextResponseParser(it.string()) }
            .doOnNext { parser ->
                val result = parser.getValue("Result").toInt()
                // Result is parsed before the cookie is stored, so a non-numeric Result keeps the
                // old cookie and goes to doOnError, which clears the flag.
                val newCookie = parser.getOrNull("Cookie")

                // Every login replaces the cookie, and a reply without Cookie empties it rather
                // than keeping the previous value.
                cookie = if (newCookie != null) {
                    newCookie
                } else {
                    ""
                }

                // Result 1 starts a fresh 10 s connected window; any other number clears the flag
                // at once.
                setConnected(result == 1)
                b_2.h()
            }
            .doOnError {
                // Network and parse failures clear the flag before the error reaches the
                // subscriber.
                setConnected(false)
            }
            .ignoreElements()
    }
}
