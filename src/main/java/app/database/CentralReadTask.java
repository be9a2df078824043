/*
 * Runs Room read queries as Callables, with the kind choosing how the cursor is mapped: 0 gives a
 * list of CentralWithUsers, 1 a list of CentralUser rows, and any other kind a single
 * CentralEntity. The caller acquires and binds the query, and the task holds it, so the same task
 * can be called repeatedly; the query is released only in finalize. For kind 0 the task reads the
 * central rows once to collect identifiers and asks CentralDao.fillUsersByIdentifier for the users
 * in a separate query. It then rewinds and builds the results.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.database.entity.CentralWithUsers;
import androidx.room.util.CursorUtil;
import com.branevel.api.dto.LoxxSystem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CentralReadTask implements Callable {
    public final int kind;
    public final androidx.room.RoomSQLiteQuery query;
    public final CentralDao dao;

    public CentralReadTask(CentralDao dao, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.query = query;
        this.dao = dao;
    }

    /**
     * call routes kinds 0 and 1 here. Kind 0 takes the first branch, and every other kind takes
     * the plain user branch.
     */
    public final ArrayList queryAll() {
        switch (this.kind) {
            case 0: {
                // Centrals together with their users
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, true);
                try {
                    // getColumnIndexOrThrow fails at once if the result lacks a column, so the
                    // query must select all four central columns.
                    int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int secretIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secret1");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    androidx.collection.ArrayMap usersByIdentifier = new androidx.collection.ArrayMap();
                    // First pass: one empty list per distinct identifier. Rows A, B, A give the
                    // keys A and B only.
                    while (cursor.moveToNext()) {
                        String identifier = cursor.getString(identifierIndex);
                        ArrayList users = (ArrayList) usersByIdentifier.getOrDefault(identifier, null);
                        if (users == null) {
                            usersByIdentifier.put(identifier, new ArrayList());
                        }
                    }
                    // Rewinds to before the first row so the second pass sees every row again.
                    cursor.moveToPosition(-1);
                    // Fills the lists in place before the second pass reads them.
                    this.dao.fillUsersByIdentifier(usersByIdentifier);
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        CentralEntity centralEntity;
                        // A row whose four columns are all NULL maps to a null entity, yet it
                        // still yields a CentralWithUsers entry.
                        if (cursor.isNull(identifierIndex) && cursor.isNull(nameIndex) && cursor.isNull(secretIndex) && cursor.isNull(typeIndex)) {
                            centralEntity = null;
                        } else {
                            String identifier = cursor.isNull(identifierIndex) ? null : cursor.getString(identifierIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String secret = cursor.isNull(secretIndex) ? null : cursor.getString(secretIndex);
                            String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            this.dao.systemConverter.getClass();
                            // LoxxSystem.valueOf throws IllegalArgumentException for a stored name
                            // that is not a constant of the enum.
                            centralEntity = new CentralEntity(identifier, name, secret, typeName == null ? null : LoxxSystem.valueOf(typeName));
                        }
                        // Rows with the same identifier get the same list object, so in the A, B,
                        // A example the first and third results share one users list. A null
                        // identifier finds the list put under the null key, which stays empty
                        // because the users query never matches NULL.
                        ArrayList centralUsers = (ArrayList) usersByIdentifier.getOrDefault(cursor.getString(identifierIndex), null);
                        if (centralUsers == null) {
                            centralUsers = new ArrayList();
                        }
                        result.add(new CentralWithUsers(centralEntity, centralUsers));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            default: {
                // Plain user rows
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
                    int isAdminIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdmin");
                    ArrayList users = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each column is read by its looked-up index: NULL strings become null,
                        // and a nonzero isAdmin becomes true.
                        users.add(new CentralUser(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(identifierIndex) ? null : cursor.getString(identifierIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex), cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex), cursor.getInt(isAdminIndex) != 0));
                    }
                    return users;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryAll();
            case 1:
                return queryAll();
            default:
                // A single central; an empty result is an error
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
                try {
                    int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int secretIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secret1");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    LoxxSystem loxxSystem = null;
                    CentralEntity centralEntity = null;
                    String typeName = null;
                    // Only the first row is read, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        String identifier = cursor.isNull(identifierIndex) ? null : cursor.getString(identifierIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String secret = cursor.isNull(secretIndex) ? null : cursor.getString(secretIndex);
                        if (!cursor.isNull(typeIndex)) {
                            typeName = cursor.getString(typeIndex);
                        }
                        this.dao.systemConverter.getClass();
                        if (typeName != null) {
                            loxxSystem = LoxxSystem.valueOf(typeName);
                        }
                        centralEntity = new CentralEntity(identifier, name, secret, loxxSystem);
                    }
                    // With no row, the task throws EmptyResultSetException naming the SQL instead
                    // of returning null.
                    if (centralEntity == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
                    }
                    return centralEntity;
                } finally {
                    cursor.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
