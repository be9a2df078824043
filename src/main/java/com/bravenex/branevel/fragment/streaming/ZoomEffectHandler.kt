/*
 * Sends the zoom from a ZoomAction to that camera's repository as an Observable; a failed zoom
 * completes empty instead of ending the outer stream.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.redux.ZoomAction
import com.bravenex.branevel.repository.IpCameraRepositoryImpl

internal class ZoomEffectHandler(val useCase: PtzFragmentUseCase) : (ZoomAction) -> Any {
	override fun invoke(action: ZoomAction): Any {
		val dependency = useCase.factory.create(action.camera)
		val repository = dependency.repository as IpCameraRepositoryImpl
		val state = action.icZoom

		return repository.zoom(state)
			.toObservable<Any>()
			.onErrorResumeNext(io.reactivex.Observable.empty<Any>())
	}
}
