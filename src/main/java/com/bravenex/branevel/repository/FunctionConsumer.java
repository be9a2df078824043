package com.bravenex.branevel.repository;

import callbacks.ValueCallback;
import functions.ActionFunction;

public final class FunctionConsumer implements ValueCallback {

	public final int $id;
	public final ActionFunction f$0;

	public FunctionConsumer(int id, ActionFunction function) {
		this.$id = id;
		this.f$0 = function;
	}

	/**
	 * Both $id values invoke the function with the same argument, so the id does not change the
	 * result.
	 */
	@Override
	public final void accept(Object obj) {
		int id = this.$id;
		ActionFunction function = this.f$0;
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
