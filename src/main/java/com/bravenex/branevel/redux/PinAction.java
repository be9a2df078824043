/*
 * Abstract Action subtype for PIN-related actions; it adds no members.
 */
package com.bravenex.branevel.redux;

public abstract class PinAction extends Action {
}
