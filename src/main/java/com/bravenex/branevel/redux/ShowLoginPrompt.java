/*
 * Shared field-free action to show the login prompt, via instance.
 */
package com.bravenex.branevel.redux;

public final class ShowLoginPrompt extends AppBaseAction {
	public final static ShowLoginPrompt instance = new ShowLoginPrompt();
}
