/*
 * Executor whose fixed mode picks where a runnable runs: mode 1 goes to the shared AppExecutors
 * disk I/O executor, mode 2 goes to CentralDatabase's main handler, and any other mode runs it at
 * once on the caller's thread.
 */
package app.concurrent;

import app.data.CentralDatabase;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {

    public final int mode;

    public DispatchExecutor(int type) {
        mode = type;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 1:
                // disk I/O executor of the shared task executor
                AppExecutors.instance().mainHandlerHolder.diskIo.execute(runnable);
                break;
            case 2:
                CentralDatabase.mainHandler().post(runnable);
                break;
            case 3:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }

}
