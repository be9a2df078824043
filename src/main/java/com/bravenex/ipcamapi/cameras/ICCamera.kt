/*
 * Serves as the abstract base for camera drivers. Each instance holds an optional model
 * description and a connection URL, and prepares one OkHttp builder at construction from that
 * URL's credentials, with 10-second timeouts. Subclasses add capabilities by implementing trait
 * interfaces. The supports* checks report a capability only when the class has the trait and the
 * model enables it. Subclasses must supply snapshot and startStream, which both return
 * Observables.
 */
package com.bravenex.ipcamapi.cameras

import android.annotation.SuppressLint
import auth.BasicAuthInterceptor
import com.bravenex.ipcamapi.cameras.traits.ICConnectivityTrait
import com.bravenex.ipcamapi.cameras.traits.ICImagesTrait
import com.bravenex.ipcamapi.cameras.traits.ICMovementTrait
import com.bravenex.ipcamapi.cameras.traits.ICNightVisionTrait
import com.bravenex.ipcamapi.cameras.traits.ICOutputTrait
import com.bravenex.ipcamapi.cameras.traits.ICPresetsTrait
import com.bravenex.ipcamapi.cameras.traits.ICRecordsTrait
import com.bravenex.ipcamapi.cameras.traits.ICToursTrait
import com.bravenex.ipcamapi.cameras.traits.ICZoomingTrait
import com.bravenex.ipcamapi.data.CameraModel
import com.bravenex.ipcamapi.data.ICBitmap
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.ipcamapi.data.ICStream
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import io.reactivex.Observable
import logging.Logger
import okhttp3.OkHttpClient
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * cameraModel is mutable and may be null. Every supports* check returns false while it is null, so
 * capabilities can appear or vanish when it is reassigned.
 */
abstract class ICCamera(@JvmField var cameraModel: CameraModel?, @JvmField val url: ICCameraURL) {

    /**
     * Built once per camera in the property initializer, from the url passed to the constructor.
     * getOkHttpBuilder hands out this same instance, so any setting a caller changes applies to
     * every client built from it later.
     */
    @JvmField protected val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder().apply {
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

        connectTimeout(10, TimeUnit.SECONDS)
        readTimeout(10, TimeUnit.SECONDS)
        connectTimeout(10, TimeUnit.SECONDS)

        // OkHttp runs application interceptors in the order they were added, so
        // BasicAuthInterceptor sees each request before BaseUrlInterceptor does.
        addInterceptor(BasicAuthInterceptor(url.username, url.password))
        addInterceptor(BaseUrlInterceptor(url))

        // If TLS setup throws either exception, only the message is logged. The builder keeps
        // OkHttp's default socket factory and host-name verifier, and the camera is still
        // constructed.
        try {
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustAllCerts, SecureRandom.getInstance("SHA1PRNG"))
            sslSocketFactory(sslContext.socketFactory, trustAllCerts[0] as X509TrustManager)

            // Cameras are reached by IP or local host names, so every host name is accepted
            hostnameVerifier(HostnameVerifier { _, _ -> true })

        } catch (e: NoSuchAlgorithmException) {
            Logger.error(e.message)
        } catch (e: KeyManagementException) {
            Logger.error(e.message)
        }
    }

    fun getCameraModel(): CameraModel? {
        return this.cameraModel
    }

    /**
     * All supports* methods follow this rule: the subclass type check and the model flag must both
     * pass. A null model or a null flag yields false. For example, a class implementing
     * ICImagesTrait whose model has images = false reports no image support.
     */
    fun supportsImages(): Boolean {
        return (this is ICImagesTrait) && (this.cameraModel?.images == true)
    }

    fun supportsMovement(): Boolean {
        return (this is ICMovementTrait) && (this.cameraModel?.movement == true)
    }

    fun supportsNightVision(): Boolean {
        return (this is ICNightVisionTrait) && (this.cameraModel?.nightVision == true)
    }

    fun supportsOutput(): Boolean {
        return (this is ICOutputTrait) && (this.cameraModel?.output == true)
    }

    fun supportsPresets(): Boolean {
        return (this is ICPresetsTrait) && (this.cameraModel?.presets == true)
    }

    fun supportsTours(): Boolean {
        return (this is ICToursTrait) && (this.cameraModel?.tours == true)
    }

    fun supportsRecords(): Boolean {
        return (this is ICRecordsTrait) && (this.cameraModel?.records == true)
    }

    fun supportsZooming(): Boolean {
        return (this is ICZoomingTrait) && (this.cameraModel?.zooming == true)
    }

    fun supportsConnectivity(): Boolean {
        return (this is ICConnectivityTrait) && (this.cameraModel?.connectivity == true)
    }

    /**
     * The inSampleSize value is passed through to the subclass unchanged. This base class never
     * calls snapshot or startStream itself.
     */
    abstract fun snapshot(inSampleSize: Int): Observable<ICBitmap>

    abstract fun startStream(stream: ICStream): Observable<ICVideoSourceURL>

    /**
     * Returns the live builder, not a copy.
     */
    fun getOkHttpBuilder(): OkHttpClient.Builder {
        return okHttpBuilder
    }

    fun getUrl(): ICCameraURL {
        return this.url
    }

}
