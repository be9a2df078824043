/*
 * A field-less RetrieveAction shared through one INSTANCE field; it carries no data.
 */
package com.bravenex.branevel.redux;

public final class ClearStatus extends RetrieveAction {
    public static final ClearStatus INSTANCE = new ClearStatus();
}
