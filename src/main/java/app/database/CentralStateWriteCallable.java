/*
 * Runs one write of a CentralStateEntity through the CentralStore's adapters: type 0 inserts it
 * via entityAdapter and every other type passes it to userAdapter.handle. Each write is wrapped by
 * calls on centralStore.database: c first, l only after the adapter call returns, and j in a
 * finally block, so j runs whether the adapter succeeds or throws while l is skipped on failure.
 */
package app.database;

import com.bravenex.branevel.database.entity.CentralStateEntity;

import java.util.concurrent.Callable;

public final class CentralStateWriteCallable implements Callable {
    public final int type;
    public final CentralStore dao;
    public final CentralStateEntity entity;

    public CentralStateWriteCallable(CentralStore centralStore, CentralStateEntity centralStateEntity, int type) {
        this.type = type;
        this.dao = centralStore;
        this.entity = centralStateEntity;
    }

    public final void write() {
        int type = this.type;
        CentralStateEntity centralStateEntity = this.entity;
        CentralStore centralStore = this.dao;
        switch (type) {
            case 0: {
                y0.s sqlDatabase = centralStore.database;
                sqlDatabase.c();
                try {
                    centralStore.entityAdapter.insert(centralStateEntity);
                    sqlDatabase.l();
                    return;
                } finally {
                    sqlDatabase.j();
                }
            }
            default: {
                y0.s sqlDatabase = centralStore.database;
                sqlDatabase.c();
                try {
                    centralStore.userAdapter.handle(centralStateEntity);
                    sqlDatabase.l();
                    return;
                } finally {
                    sqlDatabase.j();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Both branches do the same and return null, so a caller learns only that write completed
        // or what it threw.
        switch (this.type) {
            case 0:
                write();
                return null;
            default:
                write();
                return null;
        }
    }
}
