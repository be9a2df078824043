/*
 * Writes one CentralUser as a Callable. Kind 0 deletes the row with the user's id through the
 * DAO's userDeleteAdapter, and any other kind updates that row through userUpdateAdapter.
 */
package app.database;

import com.bravenex.branevel.database.entity.CentralUser;

import java.util.concurrent.Callable;

public final class CentralUserWriter implements Callable {
    public final int kind;
    public final CentralDao dao;
    public final CentralUser user;

    public CentralUserWriter(CentralDao dao, CentralUser user, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.user = user;
    }

    /**
     * The adapter call sits between database.c() and database.l(), with database.j() in finally.
     * j() therefore runs even when the adapter throws, while l() is skipped.
     */
    public final void writeUser() {
        switch (this.kind) {
            case 0: {
                y0.s database = this.dao.database;
                database.c();
                try {
                    this.dao.userDeleteAdapter.handle(this.user);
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
                    this.dao.userUpdateAdapter.handle(this.user);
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
                writeUser();
                return null;
            default:
                writeUser();
                return null;
        }
    }
}
