package androidx.appcompat.widget;

import app.database2.SerialExecutor;

/**
 * Minified name of an R8-merged Runnable; kind 7 is Room's serial executor step: run the task,
 * then let the executor start the next one, even when the task throws.
 */
public final class j_2 implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object task;

    public j_2(int kind, Object owner, Object task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            ((Runnable) task).run();
        } finally {
            ((SerialExecutor) owner).scheduleNext();
        }
    }
}
