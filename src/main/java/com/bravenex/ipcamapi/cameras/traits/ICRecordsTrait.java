package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICRecord;

import tasks.PermissionTask;

import org.threeten.bp.Instant;

/**
 * Cameras that list recordings in a time range and download one of them.
 */
public interface ICRecordsTrait {
    PermissionTask listRecords(Instant start, Instant end);
    PermissionTask downloadRecord(ICRecord record, int index);
}
