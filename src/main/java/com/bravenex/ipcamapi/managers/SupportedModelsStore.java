package com.bravenex.ipcamapi.managers;

import com.bravenex.ipcamapi.data.SupportedModels;

/**
 * Declares no members; it only fixes the base type parameter to SupportedModels.
 */
public final class SupportedModelsStore extends a8.a_2<SupportedModels> {
}
