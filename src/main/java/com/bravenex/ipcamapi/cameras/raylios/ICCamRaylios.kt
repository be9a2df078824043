/*
 * Adapts a Raylios camera to the ICCamera API by wrapping each RayliosApi call in an Rx type. The
 * constructor builds a Retrofit client on the camera's base URL with a Gson converter. Snapshots
 * are decoded, downscaled and re-encoded as JPEG. Stream URLs are built from the camera URL
 * without any request. Movement, zoom and preset commands go out as request bodies and come back
 * as Completables.
 */
package com.bravenex.ipcamapi.cameras.raylios

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.network.CallAdapterFactory
import com.bravenex.ipcamapi.cameras.ICCamera
import com.bravenex.ipcamapi.cameras.raylios.request.PTZCommand
import com.bravenex.ipcamapi.cameras.raylios.request.PresetCommand
import com.bravenex.ipcamapi.cameras.traits.ICExtraInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICMovementTrait
import com.bravenex.ipcamapi.cameras.traits.ICNetworkInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICPresetsTrait
import com.bravenex.ipcamapi.cameras.traits.ICZoomingTrait
import com.bravenex.ipcamapi.data.CameraModel
import com.bravenex.ipcamapi.data.ICBitmap
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.ipcamapi.data.ICMovement
import com.bravenex.ipcamapi.data.ICPreset
import com.bravenex.ipcamapi.data.ICStream
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.data.ICZoom
import com.bravenex.ipcamapi.exception.CameraUrlInvalidException
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Completable
import retrofit2.Retrofit
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Locale
import retrofit2.converter.gson.GsonConverterFactory
import logging.Logger

class ICCamRaylios(model: CameraModel?, url: ICCameraURL) : ICCamera(model, url),
    ICNetworkInfoTrait,
    ICExtraInfoTrait ,
    ICMovementTrait,
    ICZoomingTrait,
    ICPresetsTrait {

    //--------------------------------------------------------------------------------------------------
    // HTTP Client

    private  val api: RayliosApi

    //--------------------------------------------------------------------------------------------------
    // Implementation

    init {
        // The client is built from the OkHttp builder held by ICCamera, and this class adds no
        // interceptor to it before building.
        val client = okHttpBuilder.build()
        val gson = Gson()
        // The Gson converter turns JSON replies into response objects, such as the one whose model
        // field identifyCamera reads.
        val retrofit = Retrofit.Builder()
            .baseUrl(url.baseUrl)
            .client(client)
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        api = retrofit.create(RayliosApi::class.java)
    }

    fun identifyCamera(): Observable<String>{
        Logger.log()

        return api.getSystemInformation().map { it.model }
    }

    //--------------------------------------------------------------------------------------------------
    // ICCamera

    override fun snapshot(inSampleSize: Int): Observable<ICBitmap> {
        // inSampleSize 2 on a 1920x1080 frame decodes to 960x540, which is then re-encoded at JPEG
        // quality 50. The length passed along is the original body's contentLength, which is -1
        // when the server sends none.
        return api.pullJpeg().map { response ->
            val inputStream = response.byteStream()
            val options = BitmapFactory.Options()
            options.inSampleSize = inSampleSize
            val array = ByteArrayOutputStream()
            // use closes the stream even if decoding throws. decodeStream returns null for data it
            // cannot decode, so the !! below throws inside map and the Observable ends with an
            // error.
            val bitmap = inputStream.use { s -> BitmapFactory.decodeStream(s, null, options) }
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, array)
            ICBitmap(array.toByteArray(), response.contentLength())
        }
    }

    override fun startStream(stream: ICStream): Observable<ICVideoSourceURL> {
        // A missing address or credential, or an RTSP port of zero or less, yields an error
        // Observable instead of a thrown exception.
        if (url.address() == null || url.rtsp() <= 0 || url.username == null || url.password == null) {
            return Observable.error(CameraUrlInvalidException())
        }
        val streamUrl = if (stream == ICStream.Primary) {
            "media?profile=h264"
        } else {
            "media?profile=h264_2"
        }
        return Observable.just(ICVideoSourceURL("rtsp://${url.address()}:${url.rtsp()}/$streamUrl", url.username!!, url.password!!))
    }

    //--------------------------------------------------------------------------------------------------
    // ICMovementTrait

    override fun move(movement: ICMovement?): Completable {
        // ignoreElements drops the reply, so the Completable reports only whether the PTZ request
        // finished or failed.
        return PTZCommand(movement).let { body ->
            api.controlPtz(body).ignoreElements()
        }
    }

    //--------------------------------------------------------------------------------------------------
    // ICZoomTrait

    override fun zoom(zoom: ICZoom?): Completable {
        // Zoom uses the same PTZ endpoint as move, and only the PTZCommand built from the value
        // differs.
        return PTZCommand(zoom).let { body ->
            api.controlPtz(body).ignoreElements()
        }
    }

    //--------------------------------------------------------------------------------------------------
    // ICPresetsTrait
    override fun gotoPreset(preset: ICPreset?): Completable{
        return PresetCommand(preset).let{body->
            api.gotoPreset(body).ignoreElements()
        }
    }

    /**
     * No request is made, and each call builds eight new presets, indices 1 to 8, labelled Post 1
     * to Post 8. The labels are formatted in the device locale, so the digits may not be ASCII.
     */
    override fun listPresets(): Observable<ArrayList<ICPreset>> {
        val presets: ArrayList<ICPreset> = arrayListOf()
        for (index in 1..8) {
            val label = String.format(Locale.getDefault(), "Post %d", index)
            presets.add(ICPreset(index, label))
        }
        return Observable.just(presets)
    }

    //--------------------------------------------------------------------------------------------------
    companion object {
        const val CLASS_NAME = "ICCamRaylios"
    }
}
