package com.bravenex.branevel.fragment.streaming;

/**
 * Base type for all streaming screen events; it declares no members.
 */
public abstract class StreamingEvent {
}
