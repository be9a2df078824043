/*
 * Writes one CentralEntity to the database as a Callable. Kind 0 inserts it through the DAO's
 * entityInsertAdapter, where a row that breaks a constraint is skipped without error. Any other
 * kind updates the row with the same identifier through entityUpdateAdapter.
 */
package app.database;

import com.bravenex.branevel.database.entity.CentralEntity;

import java.util.concurrent.Callable;

public final class CentralEntityWriter implements Callable {
    public final int kind;
    public final CentralDao dao;
    public final CentralEntity entity;

    public CentralEntityWriter(CentralDao dao, CentralEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    /**
     * The adapter call runs after database.c() and before database.l(), and database.j() runs in
     * finally. If the adapter throws, l() is skipped but j() still runs.
     */
    public final void writeEntity() {
        switch (this.kind) {
            case 0: {
                y0.s database = this.dao.database;
                database.c();
                try {
                    this.dao.entityInsertAdapter.insert(this.entity);
                    database.l();
                    return;
                } finally {
                    database.j();
                }
            }
            default: {
                y0.s database = this.dao.database;
                database.c();
                try {
                    this.dao.entityUpdateAdapter.handle(this.entity);
                    database.l();
                    return;
                } finally {
                    database.j();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                writeEntity();
                return null;
            default:
                writeEntity();
                return null;
        }
    }
}
