/*
 * Shared field-free show-overview action; Object equality, so compare against instance.
 */
package com.bravenex.branevel.redux;

public final class ShowOverview extends StateAction {
	public final static ShowOverview instance = new ShowOverview();
}
