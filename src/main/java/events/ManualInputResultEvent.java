package events;

import com.bravenex.branevel.events.ManualInputType;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text typed on the manual add screen, with whether it reads as a central id or as QR data;
 * posted sticky on the event bus for the add screen.
 */
public final class ManualInputResultEvent {
    public final String data;
    public final ManualInputType type;

    public ManualInputResultEvent(String data, ManualInputType type) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(type, "type");
        this.data = data;
        this.type = type;
    }
}
