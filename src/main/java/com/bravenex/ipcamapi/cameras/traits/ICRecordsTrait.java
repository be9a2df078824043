/*
 * Contract for listing recordings between two instants and for getting a video source URL for a
 * given recording and index.
 */
package com.bravenex.ipcamapi.cameras.traits;

import com.bravenex.ipcamapi.data.ICRecord;

import com.bravenex.ipcamapi.data.ICVideoSourceURL;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Instant;

public interface ICRecordsTrait {
    Observable<List<ICRecord>> listRecords(Instant start, Instant end);
    Observable<ICVideoSourceURL> downloadRecord(ICRecord record, int index);
}
