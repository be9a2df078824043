/*
 * Keeps one lazily created AppExecutors, reached through instance(), which owns a
 * HandlerTaskExecutor. postToMainThread uses that holder's main-looper handler. The static
 * diskIoExecutor sends work to the same holder's diskIo executor.
 */
package app.concurrent;

import android.graphics.Rect;
import android.os.Looper;

import java.math.BigInteger;

public final class AppExecutors extends BaseRenderer {
    public static volatile AppExecutors instance;
    public static final DispatchExecutor diskIoExecutor = new DispatchExecutor(1);
    public final HandlerTaskExecutor mainHandlerHolder;
    /**
     * Type 0 makes the inherited toString take the Object.toString path, so it never calls
     * getBigValue.
     */
    public AppExecutors() {
        super(0);
        this.mainHandlerHolder = new HandlerTaskExecutor();
    }
    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * object, and the recheck under the class lock keeps two racing threads from each creating
     * one.
     */
    public static AppExecutors instance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
            return instance;
        }
    }
    public void postToMainThread(Runnable paramRunnable) {
        HandlerTaskExecutor holder = this.mainHandlerHolder;
        // the main-thread handler is created lazily, once
        if (holder.mainHandler == null)
            synchronized (holder.lock) {
                if (holder.mainHandler == null)
                    holder.mainHandler = HandlerTaskExecutor.createAsync(Looper.getMainLooper());
            }
        holder.mainHandler.post(paramRunnable);
    }

    @Override
    public BigInteger getBigValue() {
        return null;
    }

    @Override
    public Rect getBounds() {
        return null;
    }
}
