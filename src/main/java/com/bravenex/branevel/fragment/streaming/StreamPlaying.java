package com.bravenex.branevel.fragment.streaming;

/**
 * The live stream plays. Stateless event without equals; compare it by identity with INSTANCE.
 */
public final class StreamPlaying extends StreamingEvent {

    public static final StreamPlaying INSTANCE = new StreamPlaying();
}
