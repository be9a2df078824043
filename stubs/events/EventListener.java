package events;

/**
 * Invented name in the code for a listener that restores its state when an event arrives
 * (R8-merged app.schema.RoomSchemaHelper).
 */
public interface EventListener {
    void restoreState(Event event);
}
