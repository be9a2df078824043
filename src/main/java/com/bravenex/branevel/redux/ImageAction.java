/*
 * Two lock action constants with no data, FIRST and SECOND, which are told apart by reference.
 */
package com.bravenex.branevel.redux;

public final class ImageAction extends LockAction {
    public static final ImageAction FIRST = new ImageAction();
    public static final ImageAction SECOND = new ImageAction();
}
