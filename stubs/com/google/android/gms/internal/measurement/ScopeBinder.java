package com.google.android.gms.internal.measurement;

import script.Scope;

/** Name in the code for a measurement-scripting binder (not served): binds a value into a scope. */
public interface ScopeBinder {
    Scope addContent(Value value);
}
