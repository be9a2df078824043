package com.bravenex.branevel.fragment.streaming;

/**
 * Base type for all streaming screen events; it declares no members. The events are all listed
 * here, so a when over them needs no else.
 */
public abstract sealed class StreamingEvent permits ClosedEvent, EmptyEvent, IdleEvent, LoadingEvent, ReadyEvent, RetryEvent, StartedEvent, SnapshotFailed, UrlError,
        StreamFailed, StreamPlaying, CameraStreamSignal, StreamLoading, CameraStateUpdated {
}
