/*
 * Queues each submitted task and hands the head of the queue to the delegate executor only while
 * no task is recorded as active. scheduleNext pops the next queued task, records it in active and
 * runs it.
 */
package app.database2;

import androidx.appcompat.widget.j_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final Executor delegate;

    public final ArrayDeque tasks = new ArrayDeque();

    /**
     * Null means nothing is running; execute checks it to decide whether to start the queue
     * itself.
     */
    public Runnable active;

    public SerialExecutor(Executor executor) {

        this.delegate = executor;

    }

    public final synchronized void scheduleNext() {

        Runnable runnable = (Runnable) this.tasks.poll();

        this.active = runnable;

        if (runnable != null) {

            this.delegate.execute(runnable);

        }

    }

    @Override
    public final synchronized void execute(Runnable task) {

        this.tasks.offer(new j_2(7, this, task));

        // When a task is already active, the new one only waits in the queue.
        if (this.active == null) {

            scheduleNext();

        }

    }

}
