/*
 * Adapts a Kotlin Function1 to RxJava's Function and Consumer interfaces so Kotlin lambdas can be
 * passed to map, flatMap, flatMapCompletable and doOn callbacks. The chains in this package use
 * kind 4 (ManagerTask task 0's flatMap), 5 (map), 6 (flatMap) and 7 (flatMapCompletable); each
 * cast only checks that the lambda returned the type that operator expects.
 */
package com.bravenex.ipcamapi.managers;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.ICCameraController;
import com.bravenex.ipcamapi.data.SupportedModels;
import com.bravenex.branevel.fragment.add.AddLoxxFragment;
import com.bravenex.branevel.fragment.add.AddLoxxManualFragment;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Forwards to the wrapped function; {@link #kind} selects the cast applied to the result.
 */
public final class KotlinFunctionAdapter implements Function, Consumer {
	/**
	 * Only apply() uses this, to pick the cast applied to the result.
	 */
	public final int kind;
	/**
	 * A null function is not rejected at construction; the check runs on each apply or accept call
	 * and throws there.
	 */
	public final kotlin.jvm.functions.Function1 function;

	public KotlinFunctionAdapter(int kind, kotlin.jvm.functions.Function1 function) {
		this.kind = kind;
		this.function = function;
	}

	/**
	 * The result is cast by kind: 0 to ICCameraController, 5 to SupportedModels, 1 to 4 and 6 to
	 * SingleSource, and any other value to CompletableSource. A result of another type fails with ClassCastException.
	 */
	@Override
	public final Object apply(Object obj) {
		int kind = this.kind;
		kotlin.jvm.functions.Function1 function = this.function;
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				return (ICCameraController) function.invoke(obj);
			case 1:
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				return (SingleSource) function.invoke(obj);
			case 2:
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				return (SingleSource) function.invoke(obj);
			case 3:
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				return (SingleSource) function.invoke(obj);
			case 4:
				{
					// Reading this static field forces CameraControllerManager to be initialized
					// before the function runs; the value itself is not used.
					LinkedHashMap controllers = CameraControllerManager.controllers;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					return (SingleSource) function.invoke(obj);
				}
			case 5:
				{
					// Like the reads in kinds 6 and above, this only forces RxCameraModelsManager
					// to be initialized; the list is not used.
					ArrayList cachedModels = RxCameraModelsManager.cachedModels;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					return (SupportedModels) function.invoke(obj);
				}
			case 6:
				{
					ArrayList cachedModels = RxCameraModelsManager.cachedModels;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					return (SingleSource) function.invoke(obj);
				}
			default:
				{
					ArrayList cachedModels = RxCameraModelsManager.cachedModels;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					return (CompletableSource) function.invoke(obj);
				}
		}
	}

	/**
	 * Every kind does the same thing here: it invokes the function and discards its result, so
	 * kind changes behaviour only in apply(). The static reads in each case only force
	 * AddLoxxFragment or AddLoxxManualFragment to be initialized.
	 */
	@Override
	public final void accept(Object obj) {
		int kind = this.kind;
		kotlin.jvm.functions.Function1 function = this.function;
		switch (kind) {
			case 0:
				{
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					function.invoke(obj);
					return;
				}
			case 1:
				{
					int index = AddLoxxFragment.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					function.invoke(obj);
					return;
				}
			case 2:
				{
					int index = AddLoxxFragment.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					function.invoke(obj);
					return;
				}
			case 3:
				{
					int index = AddLoxxFragment.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					function.invoke(obj);
					return;
				}
			case 4:
				{
					int index = AddLoxxFragment.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					function.invoke(obj);
					return;
				}
			case 5:
				{
					int index = AddLoxxFragment.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					function.invoke(obj);
					return;
				}
			case 6:
				{
					int index = AddLoxxFragment.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					function.invoke(obj);
					return;
				}
			case 7:
				{
					int index = AddLoxxFragment.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					function.invoke(obj);
					return;
				}
			default:
				{
					kotlin.reflect.KProperty[] delegates = AddLoxxManualFragment.delegatedProperties;
					Intrinsics.checkNotNullParameter(function, "$tmp0");
					function.invoke(obj);
					return;
				}
		}
	}
}
