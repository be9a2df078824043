/*
 * Abstract stateless Action subtype, extended here by the retrieve, timeline, hotkey and
 * lock-cache classes.
 */
package com.bravenex.branevel.redux;

public abstract class RetrieveAction extends Action {

    public RetrieveAction() {

    }
}
