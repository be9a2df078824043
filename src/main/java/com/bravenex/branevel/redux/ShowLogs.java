/*
 * Shared field-free show-logs action; no equals, so compared by identity.
 */
package com.bravenex.branevel.redux;

public final class ShowLogs extends LogAction {
	public final static ShowLogs instance = new ShowLogs();
}
