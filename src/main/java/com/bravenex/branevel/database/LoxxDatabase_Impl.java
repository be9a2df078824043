/*
 * Concrete database class that wires its schema, table list and open helper, and caches one
 * instance per DAO. d() empties all twelve tables inside a transaction, then checkpoints the WAL
 * and vacuums the file. e() registers those same twelve tables with an InvalidationTracker. f()
 * builds the SQLite open helper from the DatabaseConfiguration, with a RoomSchemaHelper for this
 * database. g returns an empty migration list and h an empty set; the getters create their DAOs on
 * first call.
 */
package com.bravenex.branevel.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.CameraDao;
import app.database.CentralDao;
import app.database.DaoSyncHelper;
import app.database.HotKeyDao;
import app.database.LockDao;
import app.database.RecordDatabase;
import app.database.CentralDao2;
import app.database.CentralRelationLoader;
import app.database.CentralStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.schema.RoomSchemaHelper;

public final class LoxxDatabase_Impl extends LoxxDatabase {
  public volatile CentralDao2 presetDao;

  public volatile CentralDao centralDao;

  public volatile CentralStore videoRecordDao;

  public volatile LockDao lockDao;

  public volatile CameraDao cameraDao;

  public volatile HotKeyDao hotKeyDao;

  @Override
  public final void d() {
    a();
    final SupportSQLiteDatabase _db = d.getWritableDatabase();
    try {
      c();
      // Foreign key checks are postponed until commit, so the tables can be emptied in this order
      // whatever references they hold to each other.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `CentralEntity`");
      _db.execSQL("DELETE FROM `LogEntity`");
      _db.execSQL("DELETE FROM `CameraEntity`");
      _db.execSQL("DELETE FROM `LockEntity`");
      _db.execSQL("DELETE FROM `HotKeyEntity`");
      _db.execSQL("DELETE FROM `ImageRecordEntity`");
      _db.execSQL("DELETE FROM `CentralStateEntity`");
      _db.execSQL("DELETE FROM `VideoRecordEntity`");
      _db.execSQL("DELETE FROM `UsageHistoryEntity`");
      _db.execSQL("DELETE FROM `CentralUserHistory`");
      _db.execSQL("DELETE FROM `PresetEntity`");
      _db.execSQL("DELETE FROM `CentralUser`");
      l();
    } finally {
      j();
      // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is closed
      // at once because its rows are not read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker e() {
    // Both maps are empty, so no shadow tables or views are tracked. Only the twelve names below
    // are watched, the same tables that d() empties.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CentralEntity","LogEntity","CameraEntity","LockEntity","HotKeyEntity","ImageRecordEntity","CentralStateEntity","VideoRecordEntity","UsageHistoryEntity","CentralUserHistory","PresetEntity","CentralUser");
  }

  @Override
  public final SupportSQLiteOpenHelper f(DatabaseConfiguration configuration) {
    final y0.u_2 _openCallback = new y0.u_2(configuration, new RoomSchemaHelper(this));
    final Context _context = configuration.context;
    // A null context throws IllegalArgumentException before the open helper factory is reached.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List g() {
    // No migrations are supplied, so this list is always empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set h() {
    return new HashSet<>();
  }

  @Override
  public final Map i() {
    // Seven classes are listed, including DaoSyncHelper, which has no getter here. Each maps to an
    // empty list.
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(CentralDao2.class, Collections.emptyList());
    _typeConvertersMap.put(DaoSyncHelper.class, Collections.emptyList());
    _typeConvertersMap.put(CentralDao.class, Collections.emptyList());
    _typeConvertersMap.put(CentralStore.class, Collections.emptyList());
    _typeConvertersMap.put(LockDao.class, Collections.emptyList());
    _typeConvertersMap.put(CameraDao.class, Collections.emptyList());
    _typeConvertersMap.put(HotKeyDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final CentralDao getCentralDao() {
    if (centralDao != null) {
      return centralDao;
    } else {
      synchronized(this) {
        if(centralDao == null) {
          centralDao = new CentralDao(this);
        }
        return centralDao;
      }
    }
  }

  @Override
  public final CentralDao2 getPresetDao() {
    if (presetDao != null) {
      return presetDao;
    } else {
      synchronized(this) {
        if(presetDao == null) {
          presetDao = new CentralRelationLoader(this);
        }
        return presetDao;
      }
    }
  }

  @Override
  public final CameraDao getCameraDao() {
    if (cameraDao != null) {
      return cameraDao;
    } else {
      synchronized(this) {
        if(cameraDao == null) {
          cameraDao = new RecordDatabase(this);
        }
        return cameraDao;
      }
    }
  }

  @Override
  public final LockDao getLockDao() {
    if (lockDao != null) {
      return lockDao;
    } else {
      synchronized(this) {
        if(lockDao == null) {
          lockDao = new LockDao(this);
        }
        return lockDao;
      }
    }
  }

  @Override
  public final CentralStore getVideoRecordDao() {
    if (videoRecordDao != null) {
      return videoRecordDao;
    } else {
      synchronized(this) {
        if(videoRecordDao == null) {
          videoRecordDao = new CentralStore(this);
        }
        return videoRecordDao;
      }
    }
  }

  @Override
  public final HotKeyDao getHotKeyDao() {
    if (hotKeyDao != null) {
      return hotKeyDao;
    } else {
      synchronized(this) {
        if(hotKeyDao == null) {
          hotKeyDao = new HotKeyDao(this);
        }
        return hotKeyDao;
      }
    }
  }
}
