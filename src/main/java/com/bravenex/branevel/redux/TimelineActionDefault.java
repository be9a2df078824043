/*
 * Stateless RetrieveAction subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class TimelineActionDefault extends RetrieveAction {

    public static final TimelineActionDefault instance = new TimelineActionDefault();

}
