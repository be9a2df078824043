/*
 * Stateless StreamingEvent carrying no data; with no equals override, identity through INSTANCE is
 * what matches.
 */
package com.bravenex.branevel.fragment.streaming;

public final class IdleEvent extends StreamingEvent {

    public static final IdleEvent INSTANCE = new IdleEvent();
}
