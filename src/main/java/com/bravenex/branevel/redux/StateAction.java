/*
 * Empty abstract Action subtype; ShowOverview is its concrete form here.
 */
package com.bravenex.branevel.redux;

public abstract class StateAction extends Action {
}
