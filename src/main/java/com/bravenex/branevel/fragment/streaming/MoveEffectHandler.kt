/*
 * Sends the movement from a MoveAction to that camera's repository as an Observable; a failed move
 * completes empty instead of ending the outer stream.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.redux.MoveAction
import com.bravenex.branevel.repository.IpCameraRepositoryImpl

internal class MoveEffectHandler(val useCase: PtzFragmentUseCase) : (MoveAction) -> Any {
	override fun invoke(action: MoveAction): Any {
		val dependency = useCase.factory.create(action.camera)
		val repository = dependency.repository as IpCameraRepositoryImpl
		val state = action.icMovement

		return repository.move(state)
			.toObservable<Any>()
			.onErrorResumeNext(io.reactivex.Observable.empty<Any>())
	}
}
