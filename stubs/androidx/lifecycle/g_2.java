package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

/** Minified name of AndroidX lifecycle's DispatchQueue as merged code uses it: d its queue, a drains it. */
public final class g_2 {
    public final Object d = new ArrayDeque<Runnable>();

    @SuppressWarnings("unchecked")
    public void a() {
        Queue<Runnable> queue = (Queue<Runnable>) d;
        Runnable next;
        while ((next = queue.poll()) != null) {
            next.run();
        }
    }
}
