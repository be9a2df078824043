package com.google.common.reflect;

/**
 * Minified (R8-merged) class. Built with (22, 0) it is ML Kit's log event builder as the frame
 * analyzer fills it: x holds the input-image info of the event. Built with (6, content URI,
 * description, link URI) it is AndroidX InputContentInfoCompat's form below API 25, which keeps the
 * three values.
 */
public final class o_2 {
    public final int kind;
    public Object x;

    public android.net.Uri contentUri;
    public android.content.ClipDescription description;
    public android.net.Uri linkUri;

    public o_2(int kind, int unused) {
        this.kind = kind;
    }

    public o_2(int kind, android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri) {
        this.kind = kind;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
