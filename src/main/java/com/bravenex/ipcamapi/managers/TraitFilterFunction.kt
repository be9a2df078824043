package com.bravenex.ipcamapi.managers

import com.bravenex.ipcamapi.data.SupportedModels

internal class TraitFilterFunction(private val manager: RxCameraModelsManager) : Function1<Any, Any?>
{
    override fun invoke(t: Any)
    {
        val models = t as SupportedModels
        // Each model keeps only the traits not in the manager's cachedModels list. No model is dropped.
        val sm = models.models.map { model ->
            val missing = model.traits.filter { it !in RxCameraModelsManager.cachedModels }
            model.copy(traits = missing)
        }
        manager.supportedModels = models.copy(models = sm)
    }
}
