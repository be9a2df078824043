/*
 * Stateless StreamingEvent; StreamingViewModel.bind emits its INSTANCE right after subscribing the
 * store to events.
 */
package com.bravenex.branevel.fragment.streaming;

public final class LoadingEvent extends StreamingEvent {

    public static final LoadingEvent INSTANCE = new LoadingEvent();
}
