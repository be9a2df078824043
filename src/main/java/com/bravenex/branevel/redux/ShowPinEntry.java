/*
 * Shared field-free action for showing pin entry; identity equality only.
 */
package com.bravenex.branevel.redux;

public final class ShowPinEntry extends PinAction2 {
	public final static ShowPinEntry instance = new ShowPinEntry();
}
