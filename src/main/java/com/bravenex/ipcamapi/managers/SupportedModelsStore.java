/*
 * Gson TypeToken subclass that captures SupportedModels as its generic type argument.
 */
package com.bravenex.ipcamapi.managers;

import com.bravenex.ipcamapi.data.SupportedModels;

public final class SupportedModelsStore extends com.google.gson.reflect.TypeToken<SupportedModels> {
}
