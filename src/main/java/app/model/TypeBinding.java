/*
 * Pairs a Class with the ActionFunction bound to it; both references are fixed at construction.
 */
package app.model;

import functions.ActionFunction;

public final class TypeBinding {
    public final Class type;
    public final ActionFunction factory;

    public TypeBinding(Class type, ActionFunction factory){
        this.type = type;
        this.factory = factory;
    }
}
