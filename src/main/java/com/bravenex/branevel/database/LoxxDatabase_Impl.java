package com.bravenex.branevel.database;

import android.content.Context;

import b1.a_2;
import b1.c_2;
import b1.e_2;

import com.google.android.gms.internal.mlkit_vision_common.q_2;

import app.database.CameraDao;
import app.database.CentralDao;
import dao.CentralDaoImpl;
import app.database.DaoSyncHelper;
import app.database.HotKeyDao;
import dao.HotKeyDaoImpl;
import app.database.LockDao;
import dao.PresetDao;
import dao.VideoRecordDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.schema.RoomSchemaHelper;

import app.database2.f_2;
import app.database2.n_2;

public final class LoxxDatabase_Impl extends LoxxDatabase {
  public volatile PresetDao presetDao;

  /**
   * Fields are volatile so the unlocked first read in each getter sees a fully built DAO.
   */
  public volatile CentralDaoImpl centralDao;

  public volatile VideoRecordDao videoRecordDao;

  public volatile LockDao lockDao;

  public volatile CameraDao cameraDao;

  public volatile HotKeyDaoImpl hotKeyDao;

  /**
   * Empties all twelve tables. The cleanup in finally runs even if a delete throws.
   */
  @Override
  public final void d() {
    a();
    final a_2 _db = d.getWritableDatabase();
    try {
      c();
      // Deferring foreign-key checks lets the deletes below run in any order without intermediate
      // constraint failures.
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
      // A full checkpoint moves WAL pages into the main file before VACUUM. The returned cursor is
      // closed right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it is skipped while one is still
      // active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the same twelve tables d() clears; keep both lists in step when an entity is added.
   */
  @Override
  public final n_2 e() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "CentralEntity","LogEntity","CameraEntity","LockEntity","HotKeyEntity","ImageRecordEntity","CentralStateEntity","VideoRecordEntity","UsageHistoryEntity","CentralUserHistory","PresetEntity","CentralUser");
  }

  @Override
  public final e_2 f(f_2 configuration) {
    final y0.u_2 _openCallback = new y0.u_2(configuration, new RoomSchemaHelper(this));
    final Context _context = configuration.b;
    // A null context fails here with IllegalArgumentException before any SQLite configuration is
    // built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c_2 _sqliteConfig = new c_2(_context, configuration.c, _openCallback, false);
    return configuration.a.create(_sqliteConfig);
  }

  @Override
  public final List g() {
    return Arrays.asList(new q_2[0]);
  }

  @Override
  public final Set h() {
    // A new empty set is returned on every call.
    return new HashSet<>();
  }

  @Override
  public final Map i() {
    // Every DAO class maps to an empty list. DaoSyncHelper is included though no getter returns
    // it.
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(PresetDao.class, Collections.emptyList());
    _typeConvertersMap.put(DaoSyncHelper.class, Collections.emptyList());
    _typeConvertersMap.put(CentralDao.class, Collections.emptyList());
    _typeConvertersMap.put(VideoRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(LockDao.class, Collections.emptyList());
    _typeConvertersMap.put(CameraDao.class, Collections.emptyList());
    _typeConvertersMap.put(HotKeyDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unlocked read covers the common case, and the second check under
   * the lock stops two threads from each building a DAO.
   */
  @Override
  public final CentralDao getCentralDao() {
    if (centralDao != null) {
      return centralDao;
    } else {
      synchronized(this) {
        if(centralDao == null) {
          centralDao = new CentralDaoImpl(this);
        }
        return centralDao;
      }
    }
  }

  @Override
  public final PresetDao getPresetDao() {
    if (presetDao != null) {
      return presetDao;
    } else {
      synchronized(this) {
        if(presetDao == null) {
          presetDao = new PresetDao(this);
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
          cameraDao = new CameraDao(this);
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
  public final VideoRecordDao getVideoRecordDao() {
    if (videoRecordDao != null) {
      return videoRecordDao;
    } else {
      synchronized(this) {
        if(videoRecordDao == null) {
          videoRecordDao = new VideoRecordDao(this);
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
          hotKeyDao = new HotKeyDaoImpl(this);
        }
        return hotKeyDao;
      }
    }
  }
}
