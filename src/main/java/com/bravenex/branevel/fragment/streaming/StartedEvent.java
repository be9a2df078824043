package com.bravenex.branevel.fragment.streaming;

/**
 * Stateless StreamingEvent; identity through its shared INSTANCE is what matches.
 */
public final class StartedEvent extends StreamingEvent {

    public static final StartedEvent INSTANCE = new StartedEvent();
}
