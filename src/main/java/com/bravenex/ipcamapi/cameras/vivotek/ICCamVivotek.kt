/*
 * Adapts a Vivotek camera to the ICCamera API through VivotekApi calls that return raw text
 * bodies. The constructor adds basic auth with the URL's credentials to the OkHttp builder
 * inherited from ICCamera, then builds Retrofit without a converter, so replies stay ResponseBody
 * objects. Each read turns a body into a TextResponseParser and picks named keys from it, either
 * inline or through the parser objects in this package. Night vision writes a 0 or a 1 and reduces
 * the reply to a Completable.
 */
package com.bravenex.ipcamapi.cameras.vivotek

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.network.CallAdapterFactory
import com.bravenex.ipcamapi.cameras.ICCamera
import com.bravenex.ipcamapi.cameras.TextResponseParser
import com.bravenex.ipcamapi.cameras.traits.ICExtraInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICNetworkInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICNightVisionTrait
import com.bravenex.ipcamapi.data.CameraModel
import com.bravenex.ipcamapi.data.ICBitmap
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.ipcamapi.data.ICExtraInfo
import com.bravenex.ipcamapi.data.ICNetworkInfo
import com.bravenex.ipcamapi.data.ICState
import com.bravenex.ipcamapi.data.ICStream
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import io.reactivex.Observable
import io.reactivex.Completable
import java.io.ByteArrayOutputStream
import java.util.Locale
import auth.BasicAuthInterceptor
import okhttp3.ResponseBody
import retrofit2.Retrofit
import logging.Logger

class ICCamVivotek(model: CameraModel?, url: ICCameraURL) : ICCamera(model, url),
    ICNetworkInfoTrait,
    ICExtraInfoTrait ,
    ICNightVisionTrait{

    override fun snapshot(inSampleSize: Int): Observable<ICBitmap> {
        // The decode, downscale and quality-50 re-encode match the Raylios snapshot. The finally
        // closes the stream even when decoding fails or the !! throws on a null bitmap.
        return api.getSnapshot().map { response ->
            val inputStream = response.byteStream()
            val options = BitmapFactory.Options()
            options.inSampleSize = inSampleSize
            val array = ByteArrayOutputStream()
            try {
                val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, array)
            } finally {
                inputStream.close()
            }
            ICBitmap(array.toByteArray(), response.contentLength())
        }
    }

    override fun startStream(stream: ICStream): Observable<ICVideoSourceURL> {
        val task: Observable<ResponseBody> = if (stream == ICStream.Primary) {
            api.getStream0Name()
        } else {
            api.getStream1Name()
        }
        // The RTSP path of the stream is read from the camera's access name parameter
        return task.map { bodyStreamRtsp ->
            TextResponseParser(bodyStreamRtsp.string())
        }.map { textResponseParser ->
            val streamName = String.format(Locale.ROOT, "network_rtsp_s%d_accessname", stream.value)
            val accessName: String? = textResponseParser.getValue(streamName)
            // The !! throw inside map when a credential is null, which ends the Observable with an
            // error.
            ICVideoSourceURL("rtsp://${url.address()}:${url.rtsp()}/$accessName", url.username!!, url.password!!)
        }
    }

    override fun readExtraInfo(): Observable<ICExtraInfo> {
        // The body is first turned into a parser, and the firmware version key is then read from
        // that parser.
        return api.getFirmware().map { ExtraInfoResponseToParser(it) }.map { ExtraInfoParserToInfo(it) }
    }

    override fun readNetworkInfo(): Observable<ICNetworkInfo> {
        return api.getNetworkInfo().map { NetworkInfoResponseToParser(it) }.map { NetworkInfoParserToInfo(it) }
    }

    fun identifyCamera(): Observable<String> {
        Logger.log()

        return api.getModelName().map { bodyStreamModel ->
            TextResponseParser(bodyStreamModel.string())
        }.map { textResponseParser ->
            textResponseParser.getValue("system_info_extendedmodelname")
        }
    }

    //--------------------------------------------------------------------------------------------------
    // HTTP Client

    private val api: VivotekApi


    //--------------------------------------------------------------------------------------------------
    // ICNightVisionTrait

    override fun setNightVision(state: ICState?): Completable {
        // ICState.Off writes 0, while On and also null write 1.
        val value = if (state == ICState.Off) {
            0
        } else {
            1
        }
        return api.setIrState(value).ignoreElements()
    }

    //--------------------------------------------------------------------------------------------------

    init {
        val authInterceptor = BasicAuthInterceptor(url.username, url.password)
        // The interceptor must be added before build(), because the client takes the builder's
        // interceptors at that point. It also stays on the builder that ICCamera holds.
        okHttpBuilder.addInterceptor(authInterceptor)
        val client = okHttpBuilder.build()
        val retrofit = Retrofit.Builder()
            .baseUrl(url.baseUrl)
            .client(client)
            .addCallAdapterFactory(CallAdapterFactory())
            .build()
        api = retrofit.create(VivotekApi::class.java)
    }

    //--------------------------------------------------------------------------------------------------
    companion object {
        const val CLASS_NAME = "ICCamVivotek"
    }
}
