/*
 * Returns a Completable that fetches fresh model JSON through CameraModelsFetcher and applies it
 * with updateCameraModelsFromJson. On success it writes the raw JSON to the loader's file in the
 * app's files directory and records the time in preferences. Because forceUpdate is true, the
 * fetching branch is always taken. ignoreElement drops the parsed models, so callers see only
 * completion or the first error.
 */
package com.bravenex.ipcamapi.managers

import com.bravenex.ipcamapi.data.SupportedModels
import org.threeten.bp.Instant
import java.io.File
import java.io.FileOutputStream
import java.util.Date

internal class SupportedModelsUpdateFunction(private val manager: RxCameraModelsManager) : Function1<Any, Any?>
{
    val forceUpdate = true

    override fun invoke(t: Any): Any
    {
        val supportedModels = t as SupportedModels
        return if (manager.lastUpdateTime()
                        .plusSeconds(manager.updateEvery.toLong()).isAfter(Instant.now()) || forceUpdate)
        {
            io.reactivex.Single.fromCallable(CameraModelsFetcher(manager.cameraFileLoader, 1))
                    .flatMap { json ->
                        val observable = manager.updateCameraModelsFromJson(json)
                        val singleError = observable.doOnSuccess { fetchedModels ->
                            // store the fetched json locally and remember the time of the update
                            val loader = manager.cameraFileLoader
                            val file = File(loader.context.filesDir, loader.fileName)
                            if (!file.exists())
                            {
                                file.createNewFile()
                            }
                            // Append mode is off, so the file holds only the latest JSON.
                            FileOutputStream(file, false).bufferedWriter().use { it.write(json) }
                            // Stores the current time in epoch milliseconds; apply() saves it
                            // asynchronously.
                            manager.preferences.edit().putLong("last_camera_files_update", Date().time).apply()
                                          }
                        singleError
                         }.ignoreElement()
        }
        else io.reactivex.Completable.complete()
    }
}
