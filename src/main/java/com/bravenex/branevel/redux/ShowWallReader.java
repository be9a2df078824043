/*
 * Shared field-free action for showing the wall reader; identity-compared.
 */
package com.bravenex.branevel.redux;

public final class ShowWallReader extends WallReaderAction {
	public final static ShowWallReader instance = new ShowWallReader();
}
