/*
 * Stateless SelectAction subtype exposing one shared instance; it declares no equals of its own.
 */
package com.bravenex.branevel.redux;

public final class SelectActionDefault extends SelectAction {

    public static final SelectActionDefault instance = new SelectActionDefault();
}
