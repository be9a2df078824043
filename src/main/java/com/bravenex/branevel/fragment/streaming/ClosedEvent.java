/*
 * Stateless StreamingEvent with no fields or equals override, so code matches it through its
 * shared INSTANCE.
 */
package com.bravenex.branevel.fragment.streaming;

public final class ClosedEvent extends StreamingEvent {

    public static final ClosedEvent INSTANCE = new ClosedEvent();
}
