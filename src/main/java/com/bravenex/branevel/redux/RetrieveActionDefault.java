/*
 * Stateless RetrieveAction subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class RetrieveActionDefault extends RetrieveAction {

    public static final RetrieveActionDefault instance = new RetrieveActionDefault();

}
