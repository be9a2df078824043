package com.bravenex.branevel.repository;

import base.BaseRepository;
import app.database.CentralDao;
import app.database.CentralEntityWriter;
import app.database.CentralReadTask;
import app.database.CentralUserWriter;
import dao.RecordDao;
import persistence.RxQueries;
import persistence.SqlQuery;
import reactive.CompletableTask;
import reactive.ObservableStream;
import scheduling.DefaultSchedulerHolder;
import scheduling.SchedulerHolder;
import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.manager.RxLambdaAdapter;

/**
 * Writes subscribe on the I/O scheduler, and observed queries subscribe on the general scheduler.
 */
public final class CentralRepositoryImpl extends BaseRepository implements CentralRepository {

	public final RecordDao dao;
	public final CentralDao database;

	public CentralRepositoryImpl(SchedulerHolder schedulers, RecordDao dao, CentralDao database) {
		super(schedulers);
		this.database = database;
		this.dao = dao;
	}

	public final CompletableTask insertCentral(CentralEntity centralEntity) {
		CentralDao database = this.database;
		CentralEntityWriter writer = new CentralEntityWriter(database, centralEntity, 1);
		// The cast to DefaultSchedulerHolder fails with any other holder type.
		return new io.reactivex.internal.operators.completable.e_2(writer, 1).subscribeOn(((DefaultSchedulerHolder) this.schedulerHolder).getIoScheduler());
	}

	/**
	 * Maps every emission of observeCentrals, so the selected user is emitted again each time the
	 * centrals list emits.
	 */
	public final io.reactivex.internal.operators.observable.p_2 observeCentralUser(String identifier, String centralId) {
		ObservableStream centrals = this.observeCentrals();
		CentralRepositoryImpl$get$1 selector = new CentralRepositoryImpl$get$1(identifier, centralId);
		return centrals.map(new RxLambdaAdapter(3, selector)).toObservable();
	}

	public final ObservableStream observeCentrals() {
		CentralDao database = this.database;
		SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM CentralEntity");
		// CentralUser is listed together with CentralEntity even though the SQL reads only
		// CentralEntity.
		String[] tables = {"CentralUser", "CentralEntity"};
		CentralReadTask readTask = new CentralReadTask(database, query, 0);
		return RxQueries.createObservable(database.sqlDatabase, false, tables, readTask).subscribeOn(((DefaultSchedulerHolder) this.schedulerHolder).getScheduler());
	}

	/**
	 * Follows the same pattern as insertCentral: a writer built with kind 1, subscribed on the I/O
	 * scheduler.
	 */
	public final CompletableTask deleteCentralUser(CentralUser centralUser) {
		CentralDao database = this.database;
		CentralUserWriter writer = new CentralUserWriter(database, centralUser, 1);
		return new io.reactivex.internal.operators.completable.e_2(writer, 1).subscribeOn(((DefaultSchedulerHolder) this.schedulerHolder).getIoScheduler());
	}
}
