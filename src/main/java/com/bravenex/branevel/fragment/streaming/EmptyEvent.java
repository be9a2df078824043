/*
 * Stateless StreamingEvent with no fields; its shared INSTANCE is the value that gets emitted and
 * compared.
 */
package com.bravenex.branevel.fragment.streaming;

public final class EmptyEvent extends StreamingEvent {

    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
