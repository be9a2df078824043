package com.google.common.reflect;

/**
 * Minified (R8-merged) class. Built with (22, 0) it is ML Kit's log event builder as the frame
 * analyzer fills it: x holds the input-image info of the event.
 */
public final class o_2 {
    public final int kind;
    public Object x;

    public o_2(int kind, int unused) {
        this.kind = kind;
    }
}
