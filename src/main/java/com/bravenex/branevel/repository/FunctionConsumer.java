/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each item to the function and
 * discards its result, for any id value.
 */
package com.bravenex.branevel.repository;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {

	public final int $id;
	public final Function1<Object, Object> f$0;

	public FunctionConsumer(int id, Function1<Object, Object> function) {
		this.$id = id;
		this.f$0 = function;
	}

	@Override
	public final void accept(Object obj) {
		int id = this.$id;
		Function1<Object, Object> function = this.f$0;
		switch (id) {
			case 0:
				function.invoke(obj);
				break;
			default:
				function.invoke(obj);
				break;
		}
	}
}
