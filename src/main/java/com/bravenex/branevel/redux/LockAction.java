/*
 * Abstract Action subtype for lock-related actions; it adds no members of its own.
 */
package com.bravenex.branevel.redux;

public abstract class LockAction extends Action {
}
