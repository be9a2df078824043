package com.bravenex.branevel.fragment.streaming;

/**
 * Asks for a fresh snapshot of the camera, which its state then carries. Stateless event without equals; compare it by identity with INSTANCE.
 */
public final class CameraStreamSignal extends StreamingEvent {

    public static final CameraStreamSignal INSTANCE = new CameraStreamSignal();
}
