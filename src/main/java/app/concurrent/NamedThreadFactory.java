/*
 * ThreadFactory whose constructor picks a naming scheme by setting kind. Counter and payload hold
 * different types for each kind, and newThread casts them to match. Kind 0 names threads
 * arch_disk_io_N, counting from 0. Kind 1 wraps the runnable in p_2, builds it with the default
 * factory and names it with a String prefix plus an AtomicLong. Kind 2 makes non-daemon threads at
 * priority 9. Kind 3 names them FrameExecutor #N, counting from 1.
 */
package app.concurrent;

import com.google.firebase.crashlytics.internal.common.p_2;
import com.otaliastudios.cameraview.CameraView;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    /**
     * Typed as Serializable because it holds either an AtomicInteger or a String, and both
     * implement it.
     */
    public final Serializable counter;
    public final Object payload;

    public NamedThreadFactory() {
        kind = 2;
        counter = new AtomicInteger(1);
        payload = "EventListeners-";
    }
    public NamedThreadFactory(HandlerTaskExecutor executor) {
        kind = 0;
        payload = executor;
        counter = new AtomicInteger(0);
    }
    public NamedThreadFactory(CameraView cameraView) {
        kind = 3;
        payload = cameraView;
        counter = new AtomicInteger(1);
    }
    /**
     * Here counter holds the name prefix and payload holds the AtomicLong, the reverse of the
     * other constructors.
     */
    public NamedThreadFactory(String prefix, AtomicLong counter2) {
        kind = 1;
        counter = prefix;
        payload = counter2;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                Thread t = new Thread(runnable);
                t.setName(String.format("arch_disk_io_%d", ((AtomicInteger) this.counter).getAndIncrement()));
                return t;
            case 1:
                Thread t1 = Executors.defaultThreadFactory().newThread(new p_2(runnable));
                t1.setName((String) this.counter + ((AtomicLong) this.payload).getAndIncrement());
                return t1;
            case 2:
                // With the no-argument constructor, the first two threads are named
                // FIAM-EventListeners-1 and FIAM-EventListeners-2.
                Thread t2 = new Thread(runnable, "FIAM-" + (String)payload + ((AtomicInteger) counter).getAndIncrement());
                t2.setDaemon(false);
                t2.setPriority (9);
                return t2;
            // Reached by kind 3, so the first thread is named FrameExecutor #1.
            default:
                return new Thread(runnable, "FrameExecutor #" + ((AtomicInteger) counter).getAndIncrement());
        }
    }
}
