/*
 * Packs several unrelated background jobs into one Callable, chosen by an integer code, with a
 * receiver and an argument whose types depend on that code. call() is the entry point. Codes 0 to
 * 4, 6, 10 and 13 go to runTask and return null. Codes 9, 11 and any unlisted code go to execute.
 * Codes 5, 7, 8 and 12 are handled inline and return a value. finalize releases the query held by
 * code 5.
 */
package app.database;

import android.database.Cursor;
import android.util.Log;
import android.view.SurfaceHolder;

import com.bravenex.branevel.database.entity.ImageRecordEntity;
import com.bravenex.branevel.database.entity.LockEntity;
import com.google.android.gms.internal.mlkit_vision_common.b8_2;
import com.google.android.gms.internal.mlkit_vision_common.c8_2;
import com.google.android.gms.internal.mlkit_vision_common.d8_2;
import com.google.android.gms.internal.mlkit_vision_common.s7_2;
import com.google.android.gms.internal.mlkit_vision_common.t7_2;
import com.google.android.gms.measurement.internal.a6_2;
import com.google.android.gms.measurement.internal.e4_2;
import com.google.android.gms.measurement.internal.u5_2;
import com.google.android.gms.measurement.internal.zzag;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import app.database2.SharedStatement;
import converters.InstantConverter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.threeten.bp.Instant;

/**
 * Several small background tasks in one class; {@link #task} selects which one runs.
 */
public final class TaskDispatcher implements Callable {
    /**
     * The job code. Code 13 has no case in runTask, so it falls to runTask's default and sizes a
     * SurfaceHolder; codes with no case in call() reach execute's default and run the argument as
     * a Runnable.
     */
    public final int task;
    /**
     * The object the job acts on: a DAO, loader or service for most codes, but the image for code
     * 12.
     */
    public final Object receiver;
    /**
     * The job's input, such as an entity, a list, a key string, a Runnable or a surface holder;
     * for code 5 it is the Room query that finalize later releases.
     */
    public final Object argument;

    public TaskDispatcher(int task, Object receiver, Object argument) {
        this.task = task;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Serves codes 9 and 11, plus every code that call() does not list, and returns the b5.s built
     * by the chosen branch.
     */
    public final b5.s execute() {
        switch (task) {
            case 9: {
                // For code 9, the argument chooses between deleting and sending the cached crash
                // reports; because it is unboxed in the test below, a null argument throws there.
                Boolean sendReports = (Boolean) argument;
                b5.s result;
                if (!sendReports) {
                    // 2 and 3 are Log.VERBOSE and Log.DEBUG, so each message is written only when
                    // that level is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    ud.e_2 continuation = (ud.e_2) receiver;
                    com.google.firebase.crashlytics.internal.common.i_2 controller =
                            (com.google.firebase.crashlytics.internal.common.i_2) continuation.v;
                    com.google.firebase.crashlytics.internal.common.e_2 filter =
                            com.google.firebase.crashlytics.internal.common.i_2.p;
                    // Only the files that pass filter p in the controller's directory are deleted
                    // here, one at a time.
                    for (File file : (List<File>) s6.b_2.s(((File) controller.f.v).listFiles(filter))) {
                        file.delete();
                    }
                    s6.b_2 fileStore = ((com.google.firebase.crashlytics.internal.common.i_2) continuation.v).k.b.b;
                    s6.a_2.a(s6.b_2.s(((File) fileStore.x).listFiles()));
                    s6.a_2.a(s6.b_2.s(((File) fileStore.y).listFiles()));
                    s6.a_2.a(s6.b_2.s(((File) fileStore.z).listFiles()));
                    ((com.google.firebase.crashlytics.internal.common.i_2) continuation.v).o.d(null);
                    result = b5.j_2.t(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean send = sendReports;
                    ud.e_2 continuation = (ud.e_2) receiver;
                    com.google.firebase.crashlytics.internal.common.o_2 dataCollection =
                            ((com.google.firebase.crashlytics.internal.common.i_2) continuation.v).b;
                    if (!send) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((b5.h_2) dataCollection.h).d(null);
                    Executor executor = (Executor) ((com.google.firebase.crashlytics.internal.common.i_2) continuation.v).d.a;
                    result = ((b5.g_2) continuation.s).i(executor, new kc.i_2(this, executor, 18));
                }
                return result;
            }
            case 11:
                // Code 11 passes the receiver and argument unchanged to the static l_2.a and
                // returns its result.
                return com.google.firebase.crashlytics.internal.common.l_2.a(
                        (com.google.firebase.crashlytics.internal.common.l_2) receiver, (p6.d0_2) argument);
            // Any other code that reaches execute runs the argument as a Runnable on the calling
            // thread, then returns b5.j_2.t(null), the same value the delete branch returns.
            default:
                ((Runnable) argument).run();
                return b5.j_2.t(null);
        }
    }

    /**
     * Serves the codes that produce no value; call() returns null after it.
     */
    public final void runTask() {
        switch (task) {
            case 0: {
                RecordDatabase recordDatabase = (RecordDatabase) receiver;
                // Codes 0 and 1 run their adapter between database.c() and database.j(). l() is
                // reached only if the adapter returns normally, and j() runs in finally whether or
                // not the adapter throws.
                y0.s database = recordDatabase.database;
                database.c();
                try {
                    recordDatabase.imageUpdateAdapter.handle((ImageRecordEntity) argument);
                    recordDatabase.database.l();
                } finally {
                    database.j();
                }
                return;
            }
            case 1: {
                CentralDao centralDao = (CentralDao) receiver;
                y0.s database = centralDao.database;
                database.c();
                try {
                    // The List cast happens inside the try, so even a wrongly typed argument still
                    // reaches j().
                    centralDao.entityInsertAdapter.insert((List) argument);
                    centralDao.database.l();
                } finally {
                    database.j();
                }
                return;
            }
            case 2: {
                CentralDao centralDao = (CentralDao) receiver;
                // The statement is taken from the shared holder and handed back through release() in
                // finally, after j(). This happens on both success and failure, so the holder gets
                // it back either way.
                SharedStatement shared = centralDao.clearAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = shared.acquire();
                // Fills the statement's single placeholder at position 1 before it runs, binding a
                // null key as SQL NULL.
                String key = (String) argument;
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                y0.s database = centralDao.database;
                database.c();
                try {
                    statement.executeUpdateDelete();
                    centralDao.database.l();
                } finally {
                    database.j();
                    shared.release(statement);
                }
                return;
            }
            case 3: {
                // Codes 3 and 4 repeat code 2's acquire, bind, run and release pattern on the
                // toggleFavoredStatement of the hot-key and lock DAOs.
                HotKeyDao hotKeyDao = (HotKeyDao) receiver;
                SharedStatement shared = hotKeyDao.toggleFavoredStatement;
                androidx.sqlite.db.SupportSQLiteStatement statement = shared.acquire();
                String key = (String) argument;
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                y0.s database = hotKeyDao.database;
                database.c();
                try {
                    statement.executeUpdateDelete();
                    hotKeyDao.database.l();
                } finally {
                    database.j();
                    shared.release(statement);
                }
                return;
            }
            case 4: {
                LockDao lockDao = (LockDao) receiver;
                SharedStatement shared = lockDao.toggleFavoredStatement;
                androidx.sqlite.db.SupportSQLiteStatement statement = shared.acquire();
                String key = (String) argument;
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                y0.s database = lockDao.database;
                database.c();
                try {
                    statement.executeUpdateDelete();
                    lockDao.database.l();
                } finally {
                    database.j();
                    shared.release(statement);
                }
                return;
            }
            case 6: {
                // Code 6 follows the same pattern using CentralRelationLoader's usageInsertion,
                // the UsageHistoryQuery that loader built with 2.
                CentralRelationLoader loader = (CentralRelationLoader) receiver;
                SharedStatement shared = loader.usageInsertion;
                androidx.sqlite.db.SupportSQLiteStatement statement = shared.acquire();
                String key = (String) argument;
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                y0.s database = loader.database;
                database.c();
                try {
                    statement.executeUpdateDelete();
                    loader.database.l();
                } finally {
                    database.j();
                    shared.release(statement);
                }
                return;
            }
            case 10:
                // Code 10 passes the receiver and the string argument to the static i_2.a.
                com.google.firebase.crashlytics.internal.common.i_2.a(
                        (com.google.firebase.crashlytics.internal.common.i_2) receiver, (String) argument);
                return;
            default: {
                // Reached by code 13 and by any code without a case in runTask; sets the holder's
                // fixed size from the two fields s and v of the receiver's j.
                SurfaceHolder holder = (SurfaceHolder) argument;
                o9.b_2 size = ((w8.q_2) receiver).j;
                holder.setFixedSize(size.s, size.v);
                return;
            }
        }
    }

    @Override
    public final Object call() throws MlKitException {
        switch (task) {
            case 0:
                runTask();
                return null;
            case 1:
                runTask();
                return null;
            case 2:
                runTask();
                return null;
            case 3:
                runTask();
                return null;
            case 4:
                runTask();
                return null;
            case 5: {
                LockDao lockDao = (LockDao) receiver;
                Cursor cursor = androidx.room.util.DBUtil.query(lockDao.database, (androidx.room.RoomSQLiteQuery) argument, false);
                LockEntity lock = null;
                try {
                    // Every column is looked up by name with the OrThrow variant, so a result
                    // missing any of the nine columns fails before any row is read.
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int centralIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "centralId");
                    int identifierColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                    int usernameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int openUntilColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openUntil");
                    int alwaysEnabledColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "alwaysEnabled");
                    int wallReaderColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isWallReader");
                    int favoredColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favored");
                    // Only the first row is used; an empty result leaves lock null, and call()
                    // returns that null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        String centralId = cursor.isNull(centralIdColumn) ? null : cursor.getString(centralIdColumn);
                        int identifier = cursor.getInt(identifierColumn);
                        String username = cursor.isNull(usernameColumn) ? null : cursor.getString(usernameColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        // openUntil is kept as a boxed Long, so a NULL column stays null when it
                        // passes through toInstant.
                        Long openUntilValue = null;
                        if (!cursor.isNull(openUntilColumn)) {
                            openUntilValue = cursor.getLong(openUntilColumn);
                        }
                        lockDao.converter.getClass();
                        Instant openUntil = InstantConverter.toInstant(openUntilValue);
                        // These flags are stored as integers, and any nonzero value reads as true.
                        boolean alwaysEnabled = cursor.getInt(alwaysEnabledColumn) != 0;
                        boolean wallReader = cursor.getInt(wallReaderColumn) != 0;
                        boolean favored = cursor.getInt(favoredColumn) != 0;
                        lock = new LockEntity(id, centralId, identifier, username, title, openUntil,
                                alwaysEnabled, wallReader, favored);
                    }
                } finally {
                    // Only the cursor is closed here. The query is released in finalize, so it
                    // stays bound and usable for every call of this dispatcher.
                    cursor.close();
                }
                return lock;
            }
            case 6:
                runTask();
                return null;
            case 7: {
                e4_2 service = (e4_2) receiver;
                service.a.c();
                com.google.android.gms.measurement.internal.h_2 store = service.a.w;
                u5_2.H(store);
                return store.V((String) argument);
            }
            case 8: {
                u5_2 manager = (u5_2) receiver;
                a6_2 app = (a6_2) argument;
                String appId = app.s;
                b8_2.k(appId);
                com.google.android.gms.measurement.internal.e_2 consent = manager.K(appId);
                zzag analyticsStorage = zzag.ANALYTICS_STORAGE;
                Object appInstanceId = null;
                // The app instance id is returned only when ANALYTICS_STORAGE is allowed by both
                // the consent from manager.K for this app id and the consent parsed from app.P;
                // otherwise a message is logged and null is returned.
                if (consent.f(analyticsStorage)
                        && com.google.android.gms.measurement.internal.e_2.b(app.P).f(analyticsStorage)) {
                    appInstanceId = manager.I(app).F();
                } else {
                    manager.d().I.b("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            }
            case 9:
                return execute();
            case 10:
                runTask();
                return null;
            case 11:
                return execute();
            case 12: {
                // For code 12 the scanner sits in argument and the image in receiver, as the
                // second constructor arranges.
                MobileVisionBase scanner = (MobileVisionBase) argument;
                n8.a_2 image = (n8.a_2) receiver;
                HashMap timers = t7_2.B;
                d8_2.C();
                int flag = c8_2.a;
                d8_2.C();
                t7_2 timer;
                if (!Boolean.parseBoolean("")) {
                    timer = s7_2.C;
                } else {
                    HashMap namedTimers = t7_2.B;
                    // The named timer is created once and kept in the static map, so later runs
                    // reuse the same instance.
                    if (namedTimers.get("detectorTaskWithResource#run") == null) {
                        namedTimers.put("detectorTaskWithResource#run", new t7_2("detectorTaskWithResource#run"));
                    }
                    timer = (t7_2) namedTimers.get("detectorTaskWithResource#run");
                }
                // The timer starts before detection and is closed on both the success and the
                // failure path.
                timer.a();
                List results;
                try {
                    results = scanner.v.D(image);
                } catch (Throwable error) {
                    // A failure while closing must not hide the detector's error.
                    try {
                        timer.close();
                    } catch (Throwable ignored) {
                    }
                    throw error;
                }
                timer.close();
                return results;
            }
            case 13:
                runTask();
                return null;
            default:
                return execute();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (task) {
            case 5:
                ((androidx.room.RoomSQLiteQuery) argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Builds the code-12 job with the scanner stored as argument and the image as receiver,
     * matching how call() casts them.
     */
    public TaskDispatcher(BarcodeScannerImpl scanner, n8.a_2 image) {
        task = 12;
        argument = scanner;
        receiver = image;
    }
}
