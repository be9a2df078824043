/*
 * Wraps a loaded CameraModel in a ModelLoadedAction so a model stream can emit store actions
 * directly.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.ipcamapi.data.CameraModel
import com.bravenex.branevel.redux.ModelLoadedAction

internal object CameraModelMapper : (CameraModel) -> ModelLoadedAction {
	override fun invoke(model: CameraModel): ModelLoadedAction {
		return ModelLoadedAction(model)
	}
}
