/*
 * Consumer that pushes whatever it receives into a subject, either as an item or as an error.
 */
package com.dranolio.rxredux;

import io.reactivex.functions.Consumer;

public final class SubjectForwarder implements Consumer {
    public final int mode;
    public final io.reactivex.subjects.Subject subject;

    public SubjectForwarder(io.reactivex.subjects.Subject subject, int mode) {
        this.mode = mode;
        this.subject = subject;
    }

    public final void accept(Object value) {
        // Mode 0 forwards values, any other mode forwards errors
        switch(this.mode) {
            case 0:
                this.subject.onNext(value);
                break;
            default:
                // In error mode, a value that is not a Throwable fails this cast with a
                // ClassCastException before it reaches the subject.
                this.subject.onError((Throwable)value);
        }

    }
}
