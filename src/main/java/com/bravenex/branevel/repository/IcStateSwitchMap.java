/*
 * Maps each ICState ordinal to a case number from 1 to 4 for switching on ICState. Slots for
 * unlisted constants stay 0. Each assignment catches NoSuchFieldError, so a constant absent at
 * runtime only leaves its slot at 0.
 */
package com.bravenex.branevel.repository;

import com.bravenex.ipcamapi.data.ICState;

public abstract class IcStateSwitchMap {

	public static final int[] $SwitchMap$com$abus$ipcamapi$data$ICState;

	static {
		int[] mapping = new int[ICState.values().length];
		try {
			mapping[ICState.Undefined.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[ICState.Auto.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[ICState.On.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[ICState.Off.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$abus$ipcamapi$data$ICState = mapping;
	}
}
