package com.bravenex.branevel.fragment.streaming;

/**
 * The live stream is being loaded again. Stateless event without equals; compare it by identity with INSTANCE.
 */
public final class StreamLoading extends StreamingEvent {

    public static final StreamLoading INSTANCE = new StreamLoading();
}
