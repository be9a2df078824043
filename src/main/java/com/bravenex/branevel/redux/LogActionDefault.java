/*
 * Stateless LogAction subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class LogActionDefault extends LogAction {

    public static final LogActionDefault instance = new LogActionDefault();
}
