/*
 * Binds the use case's zoomEffect as a two-argument function reference whose invoke casts its
 * arguments and forwards them to applyZoomEffect. That method keeps only ZoomActions and merges
 * the zoom result that ZoomEffectHandler gives for each one.
 */
package com.bravenex.branevel.fragment.streaming

import com.bravenex.branevel.base.Repository
import com.bravenex.branevel.fragment.logs.export.ExportFunctionWrapper
import com.bravenex.branevel.redux.ZoomAction
import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Function

@Suppress("UNUSED_PARAMETER")
internal class ZoomEffectReference(repository: Repository) :
	FunctionReferenceImpl(
		2,
		repository,
		PtzFragmentUseCase::class.java,
		"zoomEffect",
		"zoomEffect(Lio/reactivex/Observable;Lkotlin/jvm/functions/Function0;)Lio/reactivex/Observable;",
		0,
	),
	(Any?, Any?) -> Any?, kotlin.reflect.e_2 {
	/**
	 * p2 is ignored. The stream depends only on the ZoomActions of p1 and the receiver.
	 */
	fun applyZoomEffect(p1: Observable<*>, p2: () -> Any?): Observable<*> {
		// receiver is the repository given to the constructor, which must be a PtzFragmentUseCase
		// for this cast to succeed.
		val useCase = receiver as PtzFragmentUseCase
		return p1.ofType(ZoomAction::class.java).flatMap(ExportFunctionWrapper(6, ZoomEffectHandler(useCase)) as Function<Any?, Observable<Any>>)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return applyZoomEffect(p1 as Observable<*>, p2 as () -> Any?)
	}
}
