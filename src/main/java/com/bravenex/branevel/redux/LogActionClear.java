/*
 * Stateless LogAction subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class LogActionClear extends LogAction {

    public static final LogActionClear instance = new LogActionClear();

}
