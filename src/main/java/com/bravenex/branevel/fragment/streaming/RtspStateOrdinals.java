/*
 * Builds a lookup table that turns an RTSPClientState constant into a case number, with Running as
 * 1 and Error as 2. Every other state maps to 0, and StreamStateObserver.onNewState ignores those.
 */
package com.bravenex.branevel.fragment.streaming;

import lt.priretor.rtspclient.rtsp.RTSPClientState;

// Maps RTSPClientState ordinals to switch case numbers
public abstract class RtspStateOrdinals {
	public static final int[] $SwitchMap$lt$priretor$rtspclient$rtsp$RTSPClientState;

	static {
		// Slots for constants not listed here keep Java's default value of 0.
		int[] ordinals = new int[RTSPClientState.values().length];
		try {
			ordinals[RTSPClientState.Running.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[RTSPClientState.Error.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$lt$priretor$rtspclient$rtsp$RTSPClientState = ordinals;
	}
}
