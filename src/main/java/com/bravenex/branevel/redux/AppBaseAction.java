/*
 * Abstract base that app-level actions extend; it adds nothing to Action.
 */
package com.bravenex.branevel.redux;

public abstract class AppBaseAction extends Action {
}
