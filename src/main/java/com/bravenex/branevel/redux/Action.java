/*
 * Empty abstract root of the action hierarchy; carries no state.
 */
package com.bravenex.branevel.redux;

public abstract class Action {
}
