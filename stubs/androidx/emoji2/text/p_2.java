package androidx.emoji2.text;

import android.content.Context;

/** Minified name of a merged holder of the app context (s) as the Lottie network cache reads it. */
public final class p_2 {
    public final Context s;

    public p_2(Context context) {
        this.s = context.getApplicationContext();
    }
}
