package n7;

import android.content.Context;

/**
 * Minified name of In-App Messaging's proto storage client, a stand-in (not on the class path):
 * the file (b) in the context's files (a) that a message is read from and written to.
 */
public final class e0_2 {
    public final Context a;
    public final String b;

    public e0_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
