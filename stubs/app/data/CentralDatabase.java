package app.data;

import android.os.Handler;
import android.os.Looper;

/** Name in the code for the shared main-thread handler of a merged library helper: made once, on first use. */
public final class CentralDatabase {
    private static volatile Handler mainHandler;

    private CentralDatabase() {
    }

    public static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (CentralDatabase.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
