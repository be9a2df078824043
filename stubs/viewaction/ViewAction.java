package viewaction;

import android.view.View;

/**
 * Invented name in the code for an action applied to a view (a bottom sheet's state change, as
 * R8-merged app.schema.RoomSchemaHelper does it); applyState tells whether it was applied.
 */
public interface ViewAction {
    boolean applyState(View view);
}
