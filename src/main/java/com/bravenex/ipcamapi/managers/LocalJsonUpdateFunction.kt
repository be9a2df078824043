package com.bravenex.ipcamapi.managers

/**
 * Applies locally stored model json. The input must be a String or the cast throws.
 */
internal class LocalJsonUpdateFunction(private val manager: RxCameraModelsManager) : Function1<Any, Any?>
{
    override fun invoke(t: Any) : Any
    {
        val localJson = t as String
        // if the local json cannot be used, reset the loader and load the models again
        return manager.updateCameraModelsFromJson(localJson).onErrorResumeNext {
                    // The reset happens before the fallback fetch is built, so that fetch uses the
                    // reset loader.
                    manager.cameraFileLoader.reset()
                    io.reactivex.Single.fromCallable(CameraModelsFetcher(manager.cameraFileLoader, 0))
                            .flatMap { json -> manager.updateCameraModelsFromJson(json) }
                }
    }
}
