/*
 * Wraps a camera's HTTP interface as an ICCamera that supports network info, extra info, movement,
 * presets and output switching. Read methods fetch a plain-text body, parse it with
 * TextResponseParser and map named keys into the library's data types. Command methods return
 * Completables that ignore the response body. Every call goes through the single api client built
 * at construction.
 */
package com.bravenex.ipcamapi.cameras.zavio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bravenex.ipcamapi.cameras.ICCamera
import com.bravenex.ipcamapi.cameras.TextResponseParser
import com.bravenex.ipcamapi.cameras.traits.ICExtraInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICMovementTrait
import com.bravenex.ipcamapi.cameras.traits.ICNetworkInfoTrait
import com.bravenex.ipcamapi.cameras.traits.ICOutputTrait
import com.bravenex.ipcamapi.cameras.traits.ICPresetsTrait
import com.bravenex.ipcamapi.data.CameraModel
import com.bravenex.ipcamapi.data.ICBitmap
import com.bravenex.ipcamapi.data.ICCameraURL
import com.bravenex.ipcamapi.data.ICExtraInfo
import com.bravenex.ipcamapi.data.ICIOConfig
import com.bravenex.ipcamapi.data.ICMovement
import com.bravenex.ipcamapi.data.ICNetworkInfo
import com.bravenex.ipcamapi.data.ICPreset
import com.bravenex.ipcamapi.data.ICStream
import com.bravenex.ipcamapi.data.ICVideoSourceURL
import com.bravenex.ipcamapi.exception.CameraUrlInvalidException
import io.reactivex.Completable
import logging.Logger
import app.network.CallAdapterFactory
import io.reactivex.Observable
import retrofit2.Retrofit
import java.util.Locale

class ICCamZavio(model: CameraModel?, url: ICCameraURL):
	ICCamera(model, url),
	ICNetworkInfoTrait,
    ICExtraInfoTrait,
	ICMovementTrait,
	ICPresetsTrait,
	ICOutputTrait
{
	companion object {
		const val CLASS_NAME = "ICCamZavio"
	}

	// Built once per instance from the camera's base URL and okHttpBuilder, so all requests share
	// this client.
	private val api: ZavioApi =
		Retrofit.Builder().apply {
			baseUrl(url.baseUrl)
			client(okHttpBuilder.build())
			addCallAdapterFactory(CallAdapterFactory())
		}.build().create(ZavioApi::class.java)

    // Downsamples by inSampleSize (4 gives a quarter of the width and height), re-encodes as JPEG
    // at quality 50, and pairs those bytes with the original response's content length rather than
    // the re-encoded size.
    override fun snapshot(inSampleSize: Int): Observable<ICBitmap> {
		return api.getSnapshot().map {
			val snapshotStream = it.byteStream()
			val options = BitmapFactory.Options()

			//Retrieve snapshot with low-memory option.
			options.inSampleSize = inSampleSize
			val snapshotBaos = java.io.ByteArrayOutputStream()
			// use closes the body stream even if decoding fails; a body that cannot be decoded
			// hits !!, and the exception errors the Observable.
			val bitmap = snapshotStream.use { s -> BitmapFactory.decodeStream(s, null, options) }!!
			bitmap.compress(
				Bitmap.CompressFormat.JPEG,
				50,
				snapshotBaos
			)
			val snapshot = snapshotBaos.toByteArray()

			val contentLength =
				it.contentLength()

			ICBitmap(snapshot, contentLength)
		}
    }

    override fun getOutputs(): Observable<ICIOConfig> {
		// Emits a default ICIOConfig without asking the camera.
		return Observable.just(ICIOConfig())
    }

    override fun getOutput(): Observable<Boolean> {
		return api.getOutput().map {
			TextResponseParser(it.string())
		}.map {
			// Only a value of exactly 1 means on; 0 or any other number gives false.
			it.getInt("output1") == 1
		}
    }

    override fun readExtraInfo(): Observable<ICExtraInfo> {
    	return api.getBrandInfo().map {
			TextResponseParser(it.string())
		}.map {
			// The second ICExtraInfo argument is always null here.
			ICExtraInfo(it.getValue("root.General.Customize.HostName"), null, it.getValue("root.General.Brand.Brand"))
		}
	}

    override fun readNetworkInfo(): Observable<ICNetworkInfo> {
        // Reuses the brand-info request, so the address, HTTP port and RTSP port all come from one
        // response.
        return api.getBrandInfo().map {
			TextResponseParser(it.string())
		}.map {
			ICNetworkInfo().apply {
				internalAddress = it.getValue("root.General.Network.eth0.IPAddress")
				internalPortHttp = it.getInt("root.General.System.HTTPPort")
				internalPortRtsp = it.getInt("root.General.Network.RTSP.Port")
			}
		}
    }

    override fun move(movement: ICMovement): Completable {
    	return api.moveCamera(when(movement) {
			ICMovement.Up -> "up"
			ICMovement.Down -> "down"
			ICMovement.Left -> "left"
			ICMovement.Right -> "right"
		}).ignoreElements()
    }

    override fun startStream(stream: ICStream): Observable<ICVideoSourceURL> {
		return api.getVideoInfo().map {
			TextResponseParser(it.string())
		}.map {
			val profile = it.getValue("root.General.Network.RTSP.R0.UMEDIA")

			// Checked only after the request returns; throwing inside map turns into an error of
			// the Observable.
			if(url.address() == null || url.rtsp() <= 0 || url.username == null || url.password == null)
				throw CameraUrlInvalidException()

			ICVideoSourceURL(
				"rtsp://" + url.address() + ":" + url.rtsp() + "/" + profile,
				url.username,
				url.password
			)
		}
    }

    fun identifyCamera(): Observable<String> {
    	Logger.instance.log()

		return api.getBrandInfo().map {
			TextResponseParser(it.string())
		}.map {
			it.getValue("root.General.Brand.ProdNbr")
		}
	}

    override fun listPresets(): Observable<ArrayList<ICPreset>> {
    	return api.getPresetList().map {
			TextResponseParser(it.string())
		}.map {
			val prefix = it.getValue("root.PTZ.PresetPos.Prifix")
			val result = arrayListOf<ICPreset>()

			// Scans slots 0 until MaxCnt: with MaxCnt 3 and prefix "P" it checks P0, P1 and P2,
			// skipping slots that have no Num key. A non-numeric count or Num throws.
			val maxPresets = it.getValue("root.PTZ.PresetPos.MaxCnt").toInt()
			for(i in 0 until maxPresets) {
				val num = "root.PTZ.PresetPos.%s%d.Num".format(Locale.ROOT, prefix, i)
				val name = "root.PTZ.PresetPos.%s%d.Pos".format(Locale.ROOT, prefix, i)
				val identifierValue = it.getOrNull(num)
				if(identifierValue != null) {
					val tName = it.getValue(name)

					// The preset name is the part before "~"; without it, fall back to prefix and index
					val tSeparator = tName.indexOf("~")
					val identifier = identifierValue.toInt()
					result.add(
						ICPreset(
							identifier,
							if(tSeparator == -1) "$prefix$i" else tName.substring(0, tSeparator)
						)
					)
				}
			}

			result
		}
	}

	override fun gotoPreset(preset: ICPreset): Completable {
    	return api.gotoPreset(preset.identifier).ignoreElements()
	}

	override fun setOutputEnabled(value: Boolean): Completable {
		// The camera switches output 1 on with "/" and off with "\"
		val sValue = if(value) "/" else "\\"
		// Always targets output 1, sending "1:/" to switch it on or "1:\" to switch it off.
		return api.setOutput("1:$sValue").ignoreElements()
	}
}
