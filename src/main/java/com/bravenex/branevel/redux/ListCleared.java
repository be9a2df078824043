/*
 * RetrieveAction singleton with no fields, built once in the static block and reached through
 * INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class ListCleared extends RetrieveAction {
    public static final ListCleared INSTANCE;

    static {
        ListCleared instance = new ListCleared();
        INSTANCE = instance;
    }
}
