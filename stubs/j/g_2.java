package j;

import android.os.Bundle;
import android.util.Log;

/**
 * Minified (R8-merged) Runnable. Built with (listener, name, params): logs the measurement event
 * (no measurement service here). Built with five values and kind: the owner's own branch.
 */
public final class g_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int kind;

    public g_2(Object listener, String name, Bundle params) {
        this(listener, name, params, null, -1);
    }

    public g_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case -1:
                Log.d("FA", "Logging event: " + b + " " + c);
                return;
            case 3:
                // ML Kit's logger writes the event (BarcodeFrameAnalyzer).
                ((com.google.android.gms.internal.mlkit_vision_common.y7_2) a).c((f8.a_2) b,
                        (com.google.android.gms.internal.mlkit_vision_common.zzgz) c, (String) d);
                return;
            default:
                return;
        }
    }
}
