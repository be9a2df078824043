/*
 * Builds live Room queries for one camera's video records or image records, selected in SQL by
 * camera identifier and central id. Each method binds the two query arguments and wraps the query
 * in a RecordQueryCallable. RxRoom re-runs that callable whenever the named table changes. Each
 * emitted list is then mapped through a filter built from the from and to instants, via
 * RxLambdaAdapter. The work is subscribed on the primary scheduler. No query runs until the
 * returned Observable is subscribed.
 */
package com.bravenex.branevel.repository;

import base.BaseRepository;
import app.database.CameraDao;
import app.database.RecordDatabase;
import app.database.RecordQueryCallable;
import androidx.room.RxRoom;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Observable;
import scheduling.SchedulerProvider;
import com.bravenex.branevel.manager.RxLambdaAdapter;
import com.bravenex.branevel.database.entity.ImageRecordEntity;
import com.bravenex.branevel.database.entity.VideoRecordEntity;

import java.util.List;

import org.threeten.bp.Instant;

public final class CameraRecordsRepositoryImpl extends BaseRepository implements CameraRecordsRepository {

	public final CameraDao recordsDao;

	public CameraRecordsRepositoryImpl(CameraDao database, SchedulerProvider schedulerHolder) {
		super(schedulerHolder);
		this.recordsDao = database;
	}

	public final Observable<List<VideoRecordEntity>> observeVideoRecords(Instant from, Instant to, int cameraIdentifier, String centralId) {
		// This cast throws ClassCastException if a CameraDao other than RecordDatabase was
		// injected.
		RecordDatabase dao = (RecordDatabase) this.recordsDao;
		// The argument count 2 must match the two placeholders: index 1 takes cameraIdentifier as
		// a long, and index 2 takes centralId.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VideoRecordEntity WHERE cameraIdentifier = ? AND centralId = ? ", 2);
		query.bindLong(1, cameraIdentifier);
		query.bindString(2, centralId);
		// RxRoom re-queries only when a listed table is invalidated, so the list must name the
		// table the SQL reads.
		String[] tables = {"VideoRecordEntity"};
		RecordQueryCallable callable = new RecordQueryCallable(dao, query, 2);
		// The false argument tells RxRoom not to run the callable inside a transaction.
		Observable source = RxRoom.createObservable(dao.database, false, tables, callable);
		VideoRecordsInRangeFilter transform = new VideoRecordsInRangeFilter(from, to);
		RxLambdaAdapter mapper = new RxLambdaAdapter(2, transform);
		// The filter runs on each re-emitted list, so a change to the table produces a freshly
		// filtered list.
		return source.map(mapper).subscribeOn(this.schedulers.createPrimary());
	}

	/**
	 * Mirrors observeVideoRecords on the image table, except that it passes 0 to
	 * RecordQueryCallable and 1 to RxLambdaAdapter.
	 */
	public final Observable<List<ImageRecordEntity>> observeImageRecords(Instant from, Instant to, int cameraIdentifier, String centralId) {
		RecordDatabase dao = (RecordDatabase) this.recordsDao;
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ImageRecordEntity WHERE cameraIdentifier = ? AND centralId = ? ", 2);
		query.bindLong(1, cameraIdentifier);
		query.bindString(2, centralId);
		String[] tables = {"ImageRecordEntity"};
		RecordQueryCallable callable = new RecordQueryCallable(dao, query, 0);
		Observable source = RxRoom.createObservable(dao.database, false, tables, callable);
		ImagesInRangeFilter transform = new ImagesInRangeFilter(from, to);
		RxLambdaAdapter mapper = new RxLambdaAdapter(1, transform);
		return source.map(mapper).subscribeOn(this.schedulers.createPrimary());
	}
}
