/*
 * Binds the use case's modelEffect as a two-argument Kotlin function reference, so it can be
 * passed as an effect that maps an action stream to a result stream. invoke casts both arguments
 * and delegates to applyModelEffect.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.fragment.logs.export.ExportFunctionWrapper
import com.bravenex.branevel.redux.GetCapabilities
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Function
import io.reactivex.Single

@Suppress("UNUSED_PARAMETER")
internal class ModelEffectReference(repository: Repository) :
	FunctionReferenceImpl(
		2,
		repository,
		PtzFragmentUseCase::class.java,
		"modelEffect",
		"modelEffect(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
		0,
	),
	(Any?, Any?) -> Any?, kotlin.reflect.e_2 {
	/**
	 * p2 is ignored. Only GetCapabilities actions of p1 reach ModelEffectHandler, which turns
	 * each one into a ModelLoadedAction.
	 */
	fun applyModelEffect(p1: Observable<*>, p2: () -> Any?): Observable<*> {
		// receiver is the repository given to the constructor, so that object must be a
		// PtzFragmentUseCase.
		val useCase = receiver as PtzFragmentUseCase
		val actions = p1.ofType(GetCapabilities::class.java)
		val mapper = ExportFunctionWrapper(5, ModelEffectHandler(useCase))
		// flatMapSingle runs the loads concurrently, so results can arrive in a different order
		// from their actions.
		return actions.flatMapSingle(mapper as Function<Any?, Single<Any>>, false)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return applyModelEffect(p1 as Observable<*>, p2 as () -> Any?)
	}
}
