/*
 * Abstract Action subtype for navigation actions; it declares no members of its own.
 */
package com.bravenex.branevel.redux;

public abstract class NavAction extends Action {
}
