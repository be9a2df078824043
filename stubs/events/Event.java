package events;

/**
 * Invented name in the code for an event handed to a listener (R8-merged app.schema.RoomSchemaHelper
 * and app.database2.ValueMapper); the listeners read nothing from it.
 */
public class Event {
}
