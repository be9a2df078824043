/*
 * Empty abstract Action subtype; declares no fields or methods itself.
 */
package com.bravenex.branevel.redux;

public abstract class ConnectionAction extends Action {
}
