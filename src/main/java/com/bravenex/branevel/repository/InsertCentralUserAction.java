/*
 * Action that stores a central user along with a history row and a usage row, both keyed by the
 * user's id. run builds the two rows from the current clock and then calls
 * DaoSyncHelper.saveCentralData on the CentralDao's Room database. Whatever saveCentralData writes
 * is committed together or rolled back together.
 */
package com.bravenex.branevel.repository;

import androidx.room.RoomDatabase;
import app.database.CentralDao;
import app.database.DaoSyncHelper;
import io.reactivex.functions.Action;
import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.database.entity.CentralUserHistory;
import com.bravenex.branevel.database.entity.UsageHistoryEntity;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

/**
 * Runs saveCentralData with a prepared history row and usage row inside a single database
 * transaction.
 */
public final class InsertCentralUserAction implements Action {

	public final CentralRepositoryImpl f$0;
	public final CentralUser f$1;

	public InsertCentralUserAction(CentralRepositoryImpl repository, CentralUser centralUser) {
		this.f$0 = repository;
		this.f$1 = centralUser;
	}

	@Override
	public final void run() {
		CentralRepositoryImpl repository = this.f$0;
		CentralUser centralUser = this.f$1;
		String id = centralUser.getId();
		// Instant.now stamps the history with the time run executes, not the time the action was
		// created.
		CentralUserHistory history = new CentralUserHistory(id, Instant.now(), true);
		String userId = centralUser.getId();
		// LocalDate.now takes the date in the system default time zone, so the usage date follows
		// the device clock and zone.
		LocalDate date = LocalDate.now();
		UsageHistoryEntity usage = new UsageHistoryEntity(userId, 1, date);
		CentralDao database = repository.database;
		RoomDatabase sqlDatabase = database.database;
		sqlDatabase.beginTransaction();
		try {
			DaoSyncHelper.saveCentralData(database, centralUser, history, usage);
			// This line is reached only if saveCentralData returns normally; otherwise
			// endTransaction ends the transaction without marking it successful, and the exception
			// propagates.
			sqlDatabase.setTransactionSuccessful();
		} finally {
			sqlDatabase.endTransaction();
		}
	}
}
