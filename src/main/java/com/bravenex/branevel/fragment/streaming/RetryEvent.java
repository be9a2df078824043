package com.bravenex.branevel.fragment.streaming;

/**
 * Stateless StreamingEvent with no data; code uses the shared INSTANCE.
 */
public final class RetryEvent extends StreamingEvent {

    public static final RetryEvent INSTANCE = new RetryEvent();
}
