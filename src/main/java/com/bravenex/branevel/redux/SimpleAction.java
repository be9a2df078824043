/*
 * Empty abstract Action subtype; SimpleActions is its concrete form here.
 */
package com.bravenex.branevel.redux;

public abstract class SimpleAction extends Action {
}
