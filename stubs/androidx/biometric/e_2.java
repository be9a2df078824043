package androidx.biometric;

/** Minified name of AndroidX Biometric's error data (package-private there): a the error code, b its message (may be null). */
public final class e_2 {
    public final int a;
    public final CharSequence b;

    public e_2(int code, CharSequence message) {
        this.a = code;
        this.b = message;
    }
}
