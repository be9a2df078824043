package com.bravenex.branevel.database;

import app.database.CameraDao;
import app.database.CentralDao;
import app.database.HotKeyDao;
import app.database.LockDao;
import dao.PresetDao;
import dao.VideoRecordDao;

import y0.s;

/**
 * Each getter is implemented in LoxxDatabase_Impl, which builds at most one instance of each DAO
 * per database.
 */
public abstract class LoxxDatabase extends s {

    public abstract CentralDao getCentralDao();

    public abstract PresetDao getPresetDao();

    public abstract CameraDao getCameraDao();

    public abstract LockDao getLockDao();

    public abstract VideoRecordDao getVideoRecordDao();

    public abstract HotKeyDao getHotKeyDao();

}
