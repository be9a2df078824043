package androidx.biometric;

/**
 * Minified name of a delayed task of AndroidX Biometric's prompt fragment (kind 1: after the
 * fingerprint dialog showed an error, hand that error to the client and dismiss).
 */
public final class f_2 implements Runnable {
    private final o_2 fragment;
    private final int code;
    private final CharSequence message;
    public final int kind;

    public f_2(o_2 fragment, int code, CharSequence message, int kind) {
        this.fragment = fragment;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.j0(code, message);
    }
}
