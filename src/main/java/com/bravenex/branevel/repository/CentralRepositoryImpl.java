/*
 * Reads and writes central data through a CentralDao and deletes camera records through the
 * CameraDao, which updateUsers casts to RecordDatabase. Writes and deletes return Completables
 * subscribed on the default scheduler. Reads are RxRoom observables over CentralEntity and
 * CentralUser, subscribed on the primary scheduler. observeCentralUser is derived from
 * observeCentrals, so it re-emits whenever either table changes. No query or statement executes
 * until a caller subscribes.
 */
package com.bravenex.branevel.repository;

import base.BaseRepository;
import app.database.CentralDao;
import app.database.CentralEntityWriter;
import app.database.CentralReadTask;
import app.database.CentralUserWriter;
import app.database.CameraDao;
import app.database.RecordDatabase;
import app.database2.SharedStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Observable;
import scheduling.SchedulerProvider;
import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.manager.RxLambdaAdapter;

public final class CentralRepositoryImpl extends BaseRepository implements CentralRepository {

	/**
	 * Only updateUsers reads this field, and it needs the object to be a RecordDatabase.
	 */
	public final CameraDao dao;
	public final CentralDao database;

	public CentralRepositoryImpl(SchedulerProvider schedulers, CameraDao dao, CentralDao database) {
		super(schedulers);
		this.database = database;
		this.dao = dao;
	}

	/**
	 * fromCallable runs the CentralEntityWriter once per subscription, so subscribing twice writes
	 * twice.
	 */
	public final Completable insertCentral(CentralEntity centralEntity) {
		CentralDao database = this.database;
		CentralEntityWriter writer = new CentralEntityWriter(database, centralEntity, 1);
		return Completable.fromCallable(writer).subscribeOn(this.schedulers.createDefault());
	}

	/**
	 * Looks the user up in every emission of observeCentrals, so the selected user is emitted again
	 * each time the centrals list emits.
	 */
	public final Observable observeCentralUser(String identifier, String centralId) {
		Observable centrals = this.observeCentrals();
		CentralWithUserLookup selector = new CentralWithUserLookup(identifier, centralId);
		// Each list from observeCentrals goes to selector, and flatMap merges whatever selector
		// returns into the output stream.
		return centrals.flatMap(new RxLambdaAdapter(3, users -> selector.invoke((java.util.List) users)));
	}

	public final Observable observeCentrals() {
		CentralDao database = this.database;
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CentralEntity", 0);
		// Listing CentralUser as well as CentralEntity makes a change to either table re-run the
		// read, even though the SQL selects only from CentralEntity.
		String[] tables = {"CentralUser", "CentralEntity"};
		CentralReadTask readTask = new CentralReadTask(database, query, 0);
		return RxRoom.createObservable(database.database, false, tables, readTask).subscribeOn(this.schedulers.createPrimary());
	}

	/**
	 * The user is handed to a CentralUserWriter that runs through fromCallable; as with
	 * insertCentral, each subscription repeats the write.
	 */
	public final Completable deleteCentralUser(CentralUser centralUser) {
		CentralDao database = this.database;
		CentralUserWriter writer = new CentralUserWriter(database, centralUser, 1);
		return Completable.fromCallable(writer).subscribeOn(this.schedulers.createDefault());
	}

	/**
	 * Removes the camera records kept for the user's central: its image records when images is
	 * true, its video records otherwise.
	 */
	public final Completable updateUsers(CentralUser user, boolean images) {
		RecordDatabase records = (RecordDatabase) this.dao;
		// The statement is chosen when updateUsers is called, so every subscription to the
		// returned Completable uses that same SharedStatement.
		SharedStatement shared = images ? records.imageDeleteStatement : records.videoDeleteStatement;
		return Completable.fromAction(() -> {
			// A statement obtained by acquire must go back through release, which the finally
			// block does even when the update throws.
			SupportSQLiteStatement statement = shared.acquire();
			statement.bindString(1, user.getIdentifier());
			records.database.c();
			try {
				// l is reached only if executeUpdateDelete returns normally, while j runs on every
				// path.
				statement.executeUpdateDelete();
				records.database.l();
			} finally {
				// j runs before the statement is released, and both run whether or not the delete
				// failed.
				records.database.j();
				shared.release(statement);
			}
		}).subscribeOn(this.schedulers.createDefault());
	}
}
