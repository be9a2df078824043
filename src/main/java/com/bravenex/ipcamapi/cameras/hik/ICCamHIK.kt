/*
 * Implements the camera traits for one device type by turning each call into an XML HTTP request,
 * sent through a Retrofit interface that each instance builds once, or into an RTSP address made
 * from the camera URL's host, port and credentials. The list methods page through search results
 * until the device stops answering "MORE": image searches advance a result offset, while record
 * searches move the start of their time span forward. Control commands drop the status body the
 * device returns and report only completion or error. Downloaded pictures are decoded at a chosen
 * sample size and re-encoded as JPEG before they are handed on.
 */
package com.bravenex.ipcamapi.cameras.hik

import com.bravenex.ipcamapi.Formatters
import com.bravenex.ipcamapi.cameras.ICCamera
import com.bravenex.ipcamapi.cameras.hik.Requests.CMSearchDescription
import com.bravenex.ipcamapi.cameras.hik.Requests.CMSearchImagesDescription
import com.bravenex.ipcamapi.cameras.hik.Requests.DownloadRequest
import com.bravenex.ipcamapi.cameras.hik.Requests.IOPortData
import com.bravenex.ipcamapi.cameras.hik.Requests.PTZData
import com.bravenex.ipcamapi.cameras.hik.Requests.TimeSpan
import com.bravenex.ipcamapi.cameras.hik.Requests.VideoInputChannel
import com.bravenex.ipcamapi.cameras.hik.Responses.CMSearchResult
import com.bravenex.ipcamapi.cameras.hik.Responses.DeviceInfo
import com.bravenex.ipcamapi.cameras.hik.Responses.IOOutputPort
import com.bravenex.ipcamapi.cameras.hik.Responses.ResponseStatus
import com.bravenex.ipcamapi.cameras.hik.Responses.SearchMatchItem
import com.bravenex.ipcamapi.cameras.traits.ICExtraInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICImagesTrait
import com.bravenex.ipcamapi.cameras.traits.ICMovementTrait
import com.bravenex.ipcamapi.cameras.traits.ICNetworkInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICNightVisionTrait
import com.bravenex.ipcamapi.cameras.traits.ICOutputTrait
import com.bravenex.ipcamapi.cameras.traits.ICPresetsTrait
import com.bravenex.ipcamapi.cameras.traits.ICRecordsTrait
import com.bravenex.ipcamapi.cameras.traits.ICToursTrait
import com.bravenex.ipcamapi.cameras.traits.ICZoomingTrait
import com.bravenex.ipcamapi.data.CameraModel
import com.bravenex.ipcamapi.data.ICBitmap
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.ipcamapi.data.ICEvent
import com.bravenex.ipcamapi.data.ICImage
import com.bravenex.ipcamapi.data.ICMovement
import com.bravenex.ipcamapi.data.ICIOConfig as ICOutput
import com.bravenex.ipcamapi.data.ICPreset
import com.bravenex.ipcamapi.data.ICRecord
import com.bravenex.ipcamapi.data.ICState
import com.bravenex.ipcamapi.data.ICStream
import com.bravenex.ipcamapi.data.ICTour
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.data.ICZoom
import com.bravenex.ipcamapi.exception.CameraUrlInvalidException
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.internal.operators.observable.z0
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.UUID
import app.network.CallAdapterFactory
import org.simpleframework.xml.core.Persister
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import logging.Logger

/**
 * Each trait method maps onto a single request or a chain of paged requests to the device, so a
 * call here has no effect until the returned stream is subscribed.
 */
@Suppress("ConvertLambdaToReference")
class ICCamHIK(model: CameraModel?, url: ICCameraURL): ICCamera(model, url),
    ICNetworkInfoTrait,
    ICExtraInfoTrait,
    ICNightVisionTrait,
    ICOutputTrait,
    ICMovementTrait,
    ICZoomingTrait,
    ICPresetsTrait,
    ICToursTrait,
    ICRecordsTrait,
    ICImagesTrait {
    companion object {
        const val CLASS_NAME = "ICCamHIK"

        /**
         * Record search matches whose metadata descriptor contains this text, matched
         * case-sensitively, are marked as scheduled recordings.
         */
        private const val EVENT_SCHEDULE = "timing"

        /**
         * Serves as both the page size asked from the device and the size of each list emitted by
         * listImages.
         */
        private const val IMAGE_CHUNK_SIZE = 200

        /**
         * Every call uses a new random search ID. Position is the zero-based offset into the
         * result set, so the page with step 2 starts at 400.
         */
        private fun ICCamHIK.searchImages(startTime: Instant, endTime: Instant, maxResults: Int, searchPosition: Int): Observable<CMSearchResult> {
            val searchRequest = CMSearchImagesDescription()
            searchRequest.setSearchID(UUID.randomUUID().toString())
            searchRequest.addContentTypeList("metadata")
            searchRequest.setMaxResults(maxResults)
            searchRequest.setSearchResultPosition(searchPosition)
            searchRequest.timeSpanList.add(TimeSpan(startTime, endTime))
            return api.searchRecords(searchRequest)
        }

        // Falls back to earlier matches when the last one has no end date
        private fun findLastEndTime(matchList: List<SearchMatchItem>): Instant {
            // If the last match has no end time, reading it throws and the search tries again
            // without that match. For example, with matches ending at 10:05, 10:10 and null, the
            // result is 10:10.
            return try {
                matchList[matchList.size - 1].timeSpan.endDate
            } catch (e: Exception) {
                findLastEndTime(matchList.subList(0, matchList.size - 1))
            }
        }
    }

    /**
     * Built once for the instance from the camera URL's base address and the configured OkHttp
     * client. Request and response bodies are mapped by the Simple XML converter.
     */
    private val api: ICCamHIKApi = getOkHttpBuilder().let { client ->
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(url.baseUrl)
        retrofitBuilder.client(client.build())
        retrofitBuilder.addConverterFactory(SimpleXmlConverterFactory.create(Persister()))
        retrofitBuilder.addCallAdapterFactory(CallAdapterFactory())
        val retrofit = retrofitBuilder.build()
        retrofit.create(ICCamHIKApi::class.java)
    }

    override fun downloadRecord(record: ICRecord, duration: Int): Observable<ICVideoSourceURL> {
        // A missing host, user name or password, or an RTSP port of zero or less, ends the stream
        // with an error before any address is built.
        return if (url.address() == null || url.rtsp() <= 0 || url.username == null || url.password == null) {
            Observable.error(CameraUrlInvalidSupplier(0))
        } else {
            // The start time moves forward by duration seconds. A record starting at 10:00:00 with
            // a duration of 30 is requested from 10:00:30 to its own end time. Both times are
            // formatted in the system default zone.
            val startTime = record.startTime.plusSeconds(duration.toLong())
            val startString = Formatters.recordTimeFormatter.format(startTime.atZone(ZoneId.systemDefault()))
            val endTime = record.endTime
            val endString = Formatters.recordTimeFormatter.format(endTime.atZone(ZoneId.systemDefault()))
            val serverUrl = url.address()
            val rtspPort = url.rtsp()
            val uri = record.uri
            // The local url shadows the property, so the credentials below are read through
            // this.url.
            val url = "rtsp://$serverUrl:$rtspPort/$uri?starttime=$startString&endtime=$endString"
            Observable.just(ICVideoSourceURL(url, this.url.username, this.url.password, startString, endString))
        }
    }

    override fun gotoPreset(preset: ICPreset): Completable {
        // ignoreElements drops the device's status reply. Only completion or an error reaches the
        // caller, and the same holds for the other commands below.
        return api.gotoPreset(preset.identifier).let { responseStatusSingle ->
            responseStatusSingle.ignoreElements()
        }
    }

    override fun snapshot(inSampleSize: Int): Observable<ICBitmap> {
        return api.getSnapshot().let { body ->
            body.map { response ->
                val inputStream = response.byteStream()
                val options = BitmapFactory.Options().apply {
                    // A sample size of 4 decodes the picture at a quarter of its width and height.
                    // Values below 2 keep the full size.
                    this.inSampleSize = inSampleSize
                }
                val result = ByteArrayOutputStream()
                // If the body can't be decoded, decodeStream returns null and !! throws. map turns
                // that into an error on the returned stream.
                val chart: Bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }!!
                chart.compress(Bitmap.CompressFormat.JPEG, 50, result)
                val byteArray = result.toByteArray()
                // This is the content length of the HTTP body that was received, not the size of
                // the re-encoded JPEG.
                val type = response.contentLength()
                ICBitmap(byteArray, type)
            }
        }
    }

    fun identifyCamera(): Observable<String> {
        Logger.log()
        // Emits only the model field of the device info reply.
        return api.getDeviceInfo().let { id ->
            id.map(DeviceInfo::getModel)
        }
    }

    override fun listImages(from: Instant, to: Instant): Observable<List<ICImage>> {
        // The range only drives paging. concatMap asks for one page at a time, in order, at
        // offsets 0, 200, 400 and so on.
        return Observable.range(0, Int.MAX_VALUE).let { begin ->
            begin.concatMap { step ->
                searchImages( from, to, IMAGE_CHUNK_SIZE, step * IMAGE_CHUNK_SIZE )
            }
        }.let { queue ->
            queue.takeUntil { result -> result.responseStatusStrg != "MORE" }
        }.let { queue ->
            queue.flatMapIterable { result ->
                result.matchList
            }
        }.let { queue ->
            queue.map { match ->
                ICImage(match.timeSpan.startDate, match.mediaSegmentDescriptor.playbackURI, null)
            }
        }.let { queue ->
            queue.buffer(IMAGE_CHUNK_SIZE)
        }.let { queue ->
            z0(queue)
        }.let { queue ->
            queue.switchIfEmpty(Observable.just(emptyList<ICImage>()))
        }
    }

    /**
     * Downloads the picture the image's uri points to. The result is the same image carrying the
     * decoded, re-encoded bytes.
     */
    override fun setImage(sampleSize: Int, image: ICImage): Observable<ICImage> {
        return api.downloadRecord(DownloadRequest(image.uri)).let { body ->
            body.map {
                val inputStream = it.byteStream()
                val options = BitmapFactory.Options()
                options.inSampleSize = sampleSize
                val result = ByteArrayOutputStream()
                // Same decoding as snapshot. Only the bitmap of the image is replaced, and its
                // time and uri are kept.
                val chart: Bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }!!
                chart.compress(Bitmap.CompressFormat.JPEG, 50, result)
                image.copy(bitmap = result.toByteArray())
            }
        }
    }

    override fun startStream(stream: ICStream): Observable<ICVideoSourceURL> {
        return if (url.address() == null || url.rtsp() <= 0 || url.username == null || url.password == null) {
            Observable.error(CameraUrlInvalidException())
        } else {
            // Primary picks the main video path. Any other stream value picks the sub stream path.
            val path = if (stream == ICStream.Primary) {
                HIKEndpoint.VideoMain.value
            } else {
                HIKEndpoint.VideoSub.value
            }
            val url = "rtsp://" + url.address() + ":" + url.rtsp() + "/" + path
            Observable.just(ICVideoSourceURL(url, this.url.username, this.url.password))
        }
    }

    override fun listRecords(from: Instant, to: Instant): Observable<List<ICRecord>> {
        // A single request object serves every page. Each page returns at most 5 matches, and
        // takeUntil below rewrites its time span between pages.
        val searchRequest = CMSearchDescription().apply {
            setSearchID(UUID.randomUUID().toString())
            addContentTypeList("video")
            setMaxResults(5)
            timeSpanList.add(TimeSpan(from, to))
        }

        // concatMap starts the next search only after the current one completes. The span set in
        // takeUntil is therefore the one the next page sends.
        return Observable.range(0, Int.MAX_VALUE).let { begin ->
            begin.concatMap {
                api.searchRecords(searchRequest)
            }
        }.let { queue ->
            queue.takeUntil { result ->
                val hasMore = result.responseStatusStrg == "MORE"
                // takeUntil still emits the page that ends the search. Paging stops at the first
                // status other than "MORE".
                if (hasMore) {
                    // Continue the search after the last match received
                    searchRequest.timeSpanList.clear()
                    // The next page starts at the end time of the last match received and keeps
                    // the original end bound.
                    searchRequest.timeSpanList.add(TimeSpan(findLastEndTime(result.matchList), to))
                }
                !hasMore
            }
        }.let { queue ->
            queue.flatMapIterable { result ->
                result.matchList
            }
        }.let { queue ->
            queue.filter { match ->
                match.trackID != null && match.timeSpan?.startDate != null && match.timeSpan?.endDate != null
            }
        }.let { queue ->
            queue.map { match ->
                val metadataDescriptor = match.metadataMatches.metadataDescriptor
                // A missing descriptor gives Unknown. A descriptor containing "timing" gives
                // Schedule, and any other text gives Other.
                val eventType = if (null == metadataDescriptor) ICEvent.Unknown
                else {
                    if (metadataDescriptor.contains(EVENT_SCHEDULE, false)) ICEvent.Schedule else ICEvent.Other
                }
                // The track ID is filled into the record URI pattern. Start and end come from the
                // match, already checked for null by the filter above.
                ICRecord("HikRecord", String.format(HIKEndpoint.RecordURI.value, match.trackID), match.timeSpan.startDate, match.timeSpan.endDate, eventType)
            }
        }.let { queue ->
            queue.reduce(ArrayList<ICRecord>()) { data, record -> data.apply { add(record) } }
        }.let { queue ->
            queue.map { records -> records.toList() }.toObservable()
        }
    }

    /**
     * Only enabled presets with an id of 32 or less are listed. A preset with id 33 is dropped
     * even when it is enabled.
     */
    override fun listPresets(): Observable<List<ICPreset>> {
        return api.getPresets().let { presetListSingle ->
            presetListSingle.flatMapIterable { presetList -> presetList.presets }
        }.let { presets ->
            presets.filter { preset ->
                preset.enabled && preset.id <= 32
            }
        }.let { presets ->
            presets.map { preset -> preset.icPreset() }
        }.let { observable ->
            ObjectHelper.verifyPositive(16, "capacityHint")
            // toList gathers every preset into one list, which is emitted once the preset reply
            // has been fully read.
            observable.toList().toObservable()
        }
    }

    /**
     * Disabled patrols are left out. Each remaining patrol becomes one tour in a single emitted
     * list.
     */
    override fun listTours(): Observable<List<ICTour>> {
        return api.getPatrols().let { patrolListSingle ->
            patrolListSingle.flatMapIterable { patrolList -> patrolList.patrols }
        }.let { single ->
            single.filter { patrol ->
                patrol.enabled
            }
        }.let { filtered ->
            filtered.map { patrol -> patrol.icTour() }
        }.let { observable ->
            ObjectHelper.verifyPositive(16, "capacityHint")
            observable.toList().toObservable()
        }
    }

    override fun move(movement: ICMovement): Completable {
        // Sends a momentary movement, built from the movement value, to the same endpoint that
        // zoom uses.
        return api.moveMomentary(PTZData(movement)).let { singleResponseStatus ->
            singleResponseStatus.ignoreElements()
        }
    }

    override fun zoom(zoom: ICZoom): Completable {
        return api.moveMomentary(PTZData(zoom)).let { singleResponseStatus ->
            singleResponseStatus.ignoreElements()
        }
    }

    override fun setNightVision(state: ICState): Completable {
        // The state is wrapped in a video input channel body, and only success or failure is
        // reported.
        return api.setNightVision(VideoInputChannel(state)).let { singleResponseStatus ->
            singleResponseStatus.ignoreElements()
        }
    }

    override fun setOutputEnabled(enabled: Boolean): Completable {
        // The boolean is sent as I/O port data, so true and false each trigger the output with
        // that value.
        return api.triggerOutput(IOPortData(enabled)).let { singleResponseStatus ->
            singleResponseStatus.ignoreElements()
        }
    }

    override fun startTour(tour: ICTour): Completable {
        return api.startTour(tour.identifier).let { singleResponseStatus ->
            singleResponseStatus.ignoreElements()
        }
    }

    override fun stopTour(tour: ICTour): Completable {
        return api.stopTour(tour.identifier).let { singleResponseStatus ->
            singleResponseStatus.ignoreElements()
        }
    }

    override fun getOutputs(): Observable<ICOutput> {
        // Emits the configuration part of the output port reply.
        return api.getOutputPort().let { single ->
            single.map(IOOutputPort::getConfig)
        }
    }
}
