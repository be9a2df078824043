package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Name in the code for AndroidX ArchTaskExecutor's default executor: a pool of four disk threads
 * and a main-thread handler that AppExecutors creates on first use under lock.
 */
public final class HandlerTaskExecutor {
    public final Object lock = new Object();
    public final ExecutorService diskIo = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    public volatile Handler mainHandler;

    /** A handler whose messages are not held back by sync barriers. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
