package state;

/**
 * Invented name in the code for a pending request's state (R8-merged app.schema.RoomSchemaHelper):
 * the value asked for under requestId becomes the applied one when its event arrives.
 */
public final class RequestState {

    public int requestId;
    public Object pendingValue;
    public Object appliedValue;
}
