package y0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;

/**
 * Minified name of Room's entity adapter: R8 merged EntityInsertionAdapter and
 * EntityDeletionOrUpdateAdapter (androidx.room 2.6.1) into this one class. Hands on to Room's
 * SharedSQLiteStatement: b is createQuery and d binds one entity; h/insert and g/insertAll run the
 * statement as an insert, e and handleAll/deleteAll as an update or delete.
 */
public abstract class h_2 extends SharedSQLiteStatement {

    public h_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(SupportSQLiteStatement statement, Object entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    public final void h(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            d(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final void insert(Object entity) {
        h(entity);
    }

    public final void g(Iterable entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (Iterator it = entities.iterator(); it.hasNext(); ) {
                d(statement, it.next());
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    public final void insertAll(Iterable entities) {
        g(entities);
    }

    public final int e(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            d(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final int handleAll(Iterable entities) {
        int total = 0;
        SupportSQLiteStatement statement = acquire();
        try {
            for (Iterator it = entities.iterator(); it.hasNext(); ) {
                d(statement, it.next());
                total += statement.executeUpdateDelete();
            }
        } finally {
            release(statement);
        }
        return total;
    }

    public final int deleteAll(Iterable entities) {
        return handleAll(entities);
    }
}
