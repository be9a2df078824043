/*
 * Empty abstract Action subtype shared by the three wall-reader actions.
 */
package com.bravenex.branevel.redux;

public abstract class WallReaderAction extends Action {
}
