/*
 * Stateless AppBaseAction subtype exposing one shared instance; it declares no fields and no
 * equals of its own.
 */
package com.bravenex.branevel.redux;

public final class AppBaseActionDefault extends AppBaseAction {

    public static final AppBaseActionDefault instance = new AppBaseActionDefault();

}
