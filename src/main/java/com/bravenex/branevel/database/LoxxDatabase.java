/*
 * Declares six abstract getters, one per DAO type. LoxxDatabase_Impl implements each one with a
 * lazily created, cached instance. The getter names do not always match their return types.
 */
package com.bravenex.branevel.database;

import app.database.CameraDao;
import app.database.CentralDao2;
import app.database.CentralStore;
import app.database.CentralDao;
import app.database.HotKeyDao;
import app.database.LockDao;

import y0.s;

public abstract class LoxxDatabase extends s {

    public abstract CentralDao getCentralDao();

    public abstract CentralDao2 getPresetDao();

    public abstract CameraDao getCameraDao();

    public abstract LockDao getLockDao();

    public abstract CentralStore getVideoRecordDao();

    public abstract HotKeyDao getHotKeyDao();

}
