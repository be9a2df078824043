package com.bravenex.branevel.fragment.streaming;

/**
 * Stateless StreamingEvent; the single shared INSTANCE stands for it in comparisons.
 */
public final class ReadyEvent extends StreamingEvent {

    public static final ReadyEvent INSTANCE = new ReadyEvent();
}
