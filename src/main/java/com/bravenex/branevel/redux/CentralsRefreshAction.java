/*
 * Navigation action with no data, used through its single shared INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class CentralsRefreshAction extends NavAction {
    public static final CentralsRefreshAction INSTANCE = new CentralsRefreshAction();
}
