/*
 * Action with no data, used as a single shared instance. Its text reads AppBaseAction.Logout
 * rather than its class name.
 */
package com.bravenex.branevel.redux;

public final class ClearSelectionAction extends AppBaseAction {
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    @Override
    public final String toString() {
        return "AppBaseAction.Logout";
    }
}
