/*
 * Loads the capability model for the camera named in a GetCapabilities action and turns it into a
 * ModelLoadedAction. The camera's repository is built through the use case factory on each call.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.fragment.logs.FunctionWrapper
import com.bravenex.branevel.redux.GetCapabilities
import com.bravenex.branevel.redux.ModelLoadedAction
import com.bravenex.branevel.repository.IpCameraRepositoryImpl

internal class ModelEffectHandler(val useCase: PtzFragmentUseCase) : (GetCapabilities) -> Any {
	override fun invoke(action: GetCapabilities): Any {
		val dependency = useCase.factory.create(action.camera)
		// The cast requires the factory to return an IpCameraRepositoryImpl for this camera.
		val model = (dependency.repository as IpCameraRepositoryImpl).getModel(dependency.cameraEntity)

		// Falls back to an empty model when loading fails
		return model.map<Any>(FunctionWrapper(8, CameraModelMapper))
			.onErrorReturnItem(ModelLoadedAction(null))
	}
}
