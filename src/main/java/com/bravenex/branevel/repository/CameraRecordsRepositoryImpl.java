package com.bravenex.branevel.repository;

import base.BaseRepository;
import dao.RecordDao;
import dao.RecordDaoImpl;
import app.database.RecordQueryCallable;
import persistence.RxQueries;
import persistence.SqlQuery;
import reactive.ObservableStream;
import scheduling.DefaultSchedulerHolder;
import scheduling.SchedulerHolder;
import com.bravenex.branevel.manager.RxLambdaAdapter;
import io.reactivex.internal.operators.observable.c0_2;
import io.reactivex.internal.operators.observable.z_2;

import org.threeten.bp.Instant;

/**
 * Streams video and image records for one camera of one central. Both methods build their query
 * the same way.
 */
public final class CameraRecordsRepositoryImpl extends BaseRepository implements CameraRecordsRepository {

	public final RecordDao database;

	public CameraRecordsRepositoryImpl(RecordDao database, SchedulerHolder schedulerHolder) {
		super(schedulerHolder);
		this.database = database;
	}

	public final ObservableStream observeVideoRecords(Instant from, Instant to, int cameraIdentifier, String centralId) {
		// This cast throws ClassCastException if a RecordDao other than RecordDaoImpl was
		// injected.
		RecordDaoImpl dao = (RecordDaoImpl) this.database;
		// The first placeholder is bound to the camera identifier and the second to the central
		// id.
		SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM VideoRecordEntity WHERE cameraIdentifier = ? AND centralId = ? ");
		query.bindLong(1, cameraIdentifier);
		query.bindString(2, centralId);
		String[] tables = {"VideoRecordEntity"};
		RecordQueryCallable callable = new RecordQueryCallable(dao, query, 2);
		z_2 source = RxQueries.createObservable(dao.sqlDatabase, false, tables, callable);
		// The SQL has no time condition. from and to reach the rows only through this transform.
		CameraRecordsRepositoryImpl$getRecords$1 transform = new CameraRecordsRepositoryImpl$getRecords$1(from, to);
		RxLambdaAdapter mapper = new RxLambdaAdapter(2, transform);
		// getScheduler requires the holder to be a DefaultSchedulerHolder; any other holder fails
		// the cast.
		return new c0_2(source, mapper, 1).subscribeOn(((DefaultSchedulerHolder) this.schedulerHolder).getScheduler());
	}

	/**
	 * This mirrors observeVideoRecords but reads ImageRecordEntity. The callable takes 0 and the
	 * adapter takes 1, where the video method passes 2 and 2.
	 */
	public final ObservableStream observeImageRecords(Instant from, Instant to, int cameraIdentifier, String centralId) {
		RecordDaoImpl dao = (RecordDaoImpl) this.database;
		SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM ImageRecordEntity WHERE cameraIdentifier = ? AND centralId = ? ");
		query.bindLong(1, cameraIdentifier);
		query.bindString(2, centralId);
		String[] tables = {"ImageRecordEntity"};
		RecordQueryCallable callable = new RecordQueryCallable(dao, query, 0);
		z_2 source = RxQueries.createObservable(dao.sqlDatabase, false, tables, callable);
		CameraRecordsRepositoryImpl$getImages$1 transform = new CameraRecordsRepositoryImpl$getImages$1(from, to);
		RxLambdaAdapter mapper = new RxLambdaAdapter(1, transform);
		return new c0_2(source, mapper, 1).subscribeOn(((DefaultSchedulerHolder) this.schedulerHolder).getScheduler());
	}
}
