package com.bravenex.ipcamapi.data

/**
 * The camera-models list: which model is driven by which handler, with its traits
 */
data class SupportedModels(
    val version: String = "0",
    val updated: String? = null,
    val models: List<CameraModel> = emptyList()
)
