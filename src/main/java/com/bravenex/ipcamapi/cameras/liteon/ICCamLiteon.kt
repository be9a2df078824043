/*
 * Drives a Liteon camera over HTTP and RTSP through a Retrofit LiteonApi that shares one OkHttp
 * client with a LiteonAuthInterceptor. Every API-backed operation (stream URLs, snapshot, night
 * vision, zoom, record and event search, product info) passes its Observable through the
 * AuthRefreshInterceptor transformer. Recorded video and live streams are exposed as RTSP URLs
 * built from the camera URL and credentials. Thumbnails are fetched synchronously as a multipart
 * reply, and every image is decoded and re-encoded as JPEG at quality 50. The init block must
 * build the client before the API and the API before the refresh interceptor.
 */
package com.bravenex.ipcamapi.cameras.liteon

import app.network.CallAdapterFactory
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bravenex.ipcamapi.cameras.ICCamera
import com.bravenex.ipcamapi.cameras.hik.CameraUrlInvalidSupplier
import com.bravenex.ipcamapi.cameras.liteon.request.LiteonNightVisionRequest
import com.bravenex.ipcamapi.cameras.liteon.request.LiteonPtzRequest
import com.bravenex.ipcamapi.cameras.traits.ICExtraInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICFocusTrait
import com.bravenex.ipcamapi.cameras.traits.ICHistoryTrait
import com.bravenex.ipcamapi.cameras.traits.ICImagesTrait
import com.bravenex.ipcamapi.cameras.traits.ICNetworkInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICNightVisionTrait
import com.bravenex.ipcamapi.cameras.traits.ICRecordsTrait
import com.bravenex.ipcamapi.cameras.traits.ICTestMonitorTrait
import com.bravenex.ipcamapi.cameras.traits.ICZoomingTrait
import com.bravenex.ipcamapi.data.CameraModel
import com.bravenex.ipcamapi.data.ICBitmap
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.ipcamapi.data.ICEvent
import com.bravenex.ipcamapi.data.ICExtraInfo
import com.bravenex.ipcamapi.data.ICImage
import com.bravenex.ipcamapi.data.ICRecord
import com.bravenex.ipcamapi.data.ICState
import com.bravenex.ipcamapi.data.ICStream
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.data.ICZoom
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.fileupload.MultipartStream
import org.threeten.bp.Instant
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

class ICCamLiteon(model: CameraModel?, url: ICCameraURL) : ICCamera(model, url),
        ICNetworkInfoTrait,
        ICExtraInfoTrait,
        ICNightVisionTrait,
        ICZoomingTrait,
        ICTestMonitorTrait,
        ICFocusTrait,
        ICRecordsTrait,
        ICImagesTrait,
        ICHistoryTrait
{
        // These accessors let the package's helper classes reach the private api and
        // authInterceptor fields, and they also expose the blocking thumbnail download.
        companion object {
                const val CLASS_NAME = "ICCamLiteon"

                fun getApi(liteon: ICCamLiteon): LiteonApi = liteon.api
                fun getAuthInterceptor(liteon: ICCamLiteon): LiteonAuthInterceptor = liteon.authInterceptor

                /**
                 * Blocks the calling thread on an OkHttp call, reads the first multipart part as
                 * image bytes, decodes it downsampled, re-encodes it as JPEG and stores the bytes
                 * in outputImage.bitmap; a failed status or a missing body leaves outputImage
                 * unchanged.
                 */
                @JvmStatic fun downloadThumbnail(liteon: ICCamLiteon, timestamp: Long, downSample: Int, outputImage: ICImage) {
                        val url = liteon.url.baseUrl + liteon.thumbnailAPI

                        val httpUrl = url.toHttpUrl().newBuilder()
                        httpUrl.setQueryParameter("start", timestamp.toString())
                        // The window is one second wide: a timestamp of 1000 asks for start=1000
                        // and end=1001, with one frame on channel 1.
                        httpUrl.setQueryParameter("end", (timestamp + 1).toString())
                        httpUrl.setQueryParameter("frames", "1")
                        httpUrl.setQueryParameter("channel", "1")

                        val newReq = Request.Builder().url(httpUrl.build())
                                .method("GET", null)
                                .build()

                        val response = liteon.networkClient.newCall(newReq)
                                .execute()

                        // use closes the response on every path, including when parsing throws.
                        response.use { if (response.isSuccessful) {
                                val responseBody = response.body
                                if (responseBody != null) {
                                        val inputStream = responseBody.byteStream()

                                        // The reply is split at the fixed boundary in the boudary
                                        // field, so a reply that uses another boundary will not be
                                        // split into its parts.
                                        val multipartStream = MultipartStream(inputStream,
                                                        liteon.boudary.toByteArray())

                                        val output = ByteArrayOutputStream()

                                        // skip the part headers, then copy the part body into output
                                        multipartStream.readHeaders()
                                        multipartStream.readBodyData(output)

                                        val options = BitmapFactory.Options()
                                        // BitmapFactory reduces each dimension by this factor, so
                                        // 2 turns a 1920x1080 frame into 960x540.
                                        options.inSampleSize = downSample
                                        val jpg = output.toByteArray()
                                        // The raw bytes are already copied into jpg, so the same
                                        // buffer can be emptied and reused for the compressed
                                        // output.
                                        output.reset()
                                        val bitmap = BitmapFactory.decodeByteArray(jpg, 0, jpg.size, options)
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output)

                                        outputImage.bitmap = output.toByteArray()
                                        output.close()
                                }
                        } }
                }
        }

        // Path on the camera's base URL from which downloadThumbnail requests frames.
        private val thumbnailAPI: String = "/api/2/download/thumbnail"
        private val boudary: String = "aBoundaryThumbnail"
        // Milliseconds that zoom waits between starting a PTZ move and sending the stop request.
        private val ptzMinDuration = 300L

        // These ids are matched against the id of each entry that getStreamUrls returns to choose
        // the primary or the secondary stream path.
        private val streamIdPrimary = 1
        private val streamIdSecondary = 2

        // Created at construction so the same instance can be added to the client in init and
        // reached later through getAuthInterceptor.
        private val authInterceptor = LiteonAuthInterceptor()
        private val networkClient: OkHttpClient
        private val api: LiteonApi
        private val authRefreshInterceptor: AuthRefreshInterceptor

        // The order matters: the client must carry the auth interceptor before Retrofit is built
        // on it, and AuthRefreshInterceptor needs the finished api.
        init {
                val httpClientBuilder = this.getOkHttpBuilder()
                httpClientBuilder.interceptors().add(authInterceptor)
                this.networkClient = httpClientBuilder.build()

                this.api = Retrofit.Builder()
                        .baseUrl(url.baseUrl)
                        .client(this.networkClient)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .addCallAdapterFactory(CallAdapterFactory())
                        .build()
                        .create(LiteonApi::class.java)

                this.authRefreshInterceptor = AuthRefreshInterceptor(this.api, this.authInterceptor, url)
        }

        override fun startStream(icStream: ICStream): Observable<ICVideoSourceURL> =
                this.api.getStreamUrls().map {
                        val pathPrefix = when (icStream) {
                                ICStream.Primary -> it.result.firstOrNull { stream -> stream.id == this.streamIdPrimary }?.url
                                ICStream.Secondary -> it.result.firstOrNull { stream -> stream.id == this.streamIdSecondary }?.url
                        }

                        ICVideoSourceURL(
                                        "rtsp://${this.url.address()}:${this.url.rtsp()}/$pathPrefix",
                                        this.url.username,
                                        this.url.password
                        )
                }.compose(this.authRefreshInterceptor.createKeyFunction())

        // Builds the playback URL locally without any network call, and fails at once if the
        // address, RTSP port or credentials are missing.
        override fun downloadRecord(record: ICRecord, offset: Int): Observable<ICVideoSourceURL> {
                if (this.url.address() == null || this.url.rtsp() <= 0 || this.url.username == null || this.url.password == null) {
                        return Observable.error(CameraUrlInvalidSupplier(1))
                }

                // The offset is added in seconds, so a record starting at epoch second 1000 with
                // offset 30 plays from time=1030.
                val startTS = record.startTime.plusSeconds(offset.toLong()).epochSecond
                val rtspURL = "rtsp://${this.url.address()}:${this.url.rtsp()}/${record.uri}"
                            .plus("?ch=1&time=$startTS&speed=100")

                return Observable.just(ICVideoSourceURL(
                                rtspURL,
                                this.url.username,
                                this.url.password,
                                starTime = startTS.toString(),
                                endTime = record.endTime.epochSecond.toString()
                ))
        }

        // Fetches the current frame and decodes it with the given sample size, then re-encodes it
        // as JPEG at quality 50. An exception thrown inside map reaches subscribers as onError.
        override fun snapshot(inSampleSize: Int): Observable<ICBitmap> =
                this.api.getSnapshot().map {
                        val inputStream = it.byteStream()
                        val options = BitmapFactory.Options()
                        options.inSampleSize = inSampleSize

                        val output = ByteArrayOutputStream()
                        val bitmap = inputStream.use { s -> BitmapFactory.decodeStream(s, null, options) }
                        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, output)

                        // The second argument is the length the response reports, not the size of
                        // the re-encoded bytes.
                        ICBitmap(output.toByteArray(), it.contentLength())
                }.compose(this.authRefreshInterceptor.createKeyFunction())

        // Both Auto and Undefined send AUTO, so only On and Off pick a fixed mode.
        override fun setNightVision(mode: ICState): Completable = Completable.fromObservable(
                this.api.setNightVision(LiteonNightVisionRequest(
                        when(mode) {
                                ICState.On -> NightVisionMode.NIGHT
                                ICState.Off -> NightVisionMode.DAY
                                ICState.Auto -> NightVisionMode.AUTO
                                ICState.Undefined -> NightVisionMode.AUTO
                        }
                )).compose(this.authRefreshInterceptor.createKeyFunction())
        )

        // Starts a tele or wide move and closes its body. It waits ptzMinDuration, then sends
        // stopPtz, so each zoom step lasts about 300 ms plus network time.
        override fun zoom(direction: ICZoom): Completable = Completable.fromObservable(
                when (direction) {
                        ICZoom.In -> this.api.ptzTele(LiteonPtzRequest())
                        ICZoom.Out -> this.api.ptzWide(LiteonPtzRequest())
                }.doOnNext {
                        it.close()
                        Logger.log()
                }.delay(this.ptzMinDuration, TimeUnit.MILLISECONDS)
                .flatMap { getApi(this).stopPtz() }
                .compose(this.authRefreshInterceptor.createKeyFunction())
        )

        // Searches channel 1 and turns each timeline entry into an ICRecord whose end is its start
        // plus the duration in seconds; start 1000 with duration 60 ends at 1060.
        override fun listRecords(start: Instant, end: Instant): Observable<List<ICRecord>> =
                this.api.searchTimeline(start.epochSecond, end.epochSecond, 1).map {
                        it.result.map { timeline ->
                                val t = Instant.ofEpochSecond(timeline.startTime).run {
                                        ICRecord("LiteonRecord", "playback", this,
                                                this.plusSeconds(timeline.duration), ICEvent.Schedule)
                                }

                                return@map t
                        }
                }.compose(this.authRefreshInterceptor.createKeyFunction())

        // Searches events on channel 1 and keeps only each event's start time; every ICImage gets
        // an empty string and a null bitmap.
        override fun listImages(start: Instant, end: Instant): Observable<List<ICImage>> =
                this.api.searchEvents(start.epochSecond, end.epochSecond, 1).map {
                        it.result.map { timeline ->
                                return@map Instant.ofEpochSecond(timeline.startTime).run {
                                        ICImage(this, "", null)
                                }
                        }
                }.compose(this.authRefreshInterceptor.createKeyFunction())

        // fromCallable defers the work until subscription and runs CamLiteonImageTask on the
        // subscribing thread, with the image's time given in epoch seconds.
        override fun setImage(inSampleSize: Int, image: ICImage): Observable<ICImage> {
                val currentTS = image.time.epochSecond
                return Observable.fromCallable(CamLiteonImageTask(this, currentTS, inSampleSize, image))
        }

        // Maps the product-info result through ExtraInfoMapper.
        override fun readExtraInfo(): Observable<ICExtraInfo> =
                this.api.getProductInfo().map { ExtraInfoMapper(it.result) }
                        .compose(this.authRefreshInterceptor.createKeyFunction())

        // Reads the same product-info endpoint as readExtraInfo but emits only its model field.
        fun identifyCamera(): Observable<String> {
                Logger.log()
                return this.api.getProductInfo().map {
                        it.result.model
                }.compose(this.authRefreshInterceptor.createKeyFunction())
        }
}
