package com.bravenex.branevel.fragment.streaming;

/**
 * The live stream stopped with an error. Stateless event without equals; compare it by identity with INSTANCE.
 */
public final class StreamFailed extends StreamingEvent {

    public static final StreamFailed INSTANCE = new StreamFailed();
}
