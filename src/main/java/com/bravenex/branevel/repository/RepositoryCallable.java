/*
 * A Callable whose call chooses one of three jobs by id, casting f$0 and f$1 to the types that job
 * expects. A mismatched pair fails with ClassCastException. Case 0 returns a Completable that
 * reads every CentralUser row and hands the list to CentralUserDeleteAction for the given user.
 * Case 1 pushes a camera list into a CameraListHolder right away and returns Unit. Any other id
 * returns a Completable that writes a CentralStateEntity. The Completables from case 0 and the
 * default do nothing until subscribed.
 */
package com.bravenex.branevel.repository;

import app.adapters.DelegatingAdapter;
import app.database.CentralDao;
import app.database.CentralReadTask;
import app.database.CentralStore;
import app.database.CentralStateWriteCallable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import com.bravenex.branevel.database.entity.CentralStateEntity;
import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.manager.RxLambdaAdapter;

import java.util.List;
import java.util.concurrent.Callable;

public final class RepositoryCallable implements Callable {

	public final int $id;
	public final Object f$0;
	public final Object f$1;

	public RepositoryCallable(int id, Object obj, Object obj2) {
		this.$id = id;
		this.f$0 = obj;
		this.f$1 = obj2;
	}

	@Override
	public final Object call() {
		int id = this.$id;
		// obj holds f$1 and obj2 holds f$0, the reverse of their constructor order.
		Object obj = this.f$1;
		Object obj2 = this.f$0;
		switch (id) {
			case 0: {
				CentralRepositoryImpl repository = (CentralRepositoryImpl) obj2;
				CentralUser centralUser = (CentralUser) obj;
				CentralDao database = repository.database;
				RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CentralUser", 0);
				CentralReadTask readTask = new CentralReadTask(database, query, 1);
				// The value is read but not used.
				Object nothing = RxRoom.NOTHING;
				DelegatingAdapter adapter = new DelegatingAdapter(readTask, 10);
				// Single.create runs readTask only on subscription, and the query binds nothing
				// because the SQL has no placeholders.
				io.reactivex.Single users = io.reactivex.Single.create(adapter);
				CentralUserDeleteAction deleteUser = new CentralUserDeleteAction(repository, centralUser);
				// The outer Completable completes only when the Completable that deleteUser
				// returns for the fetched rows completes.
				RxLambdaAdapter mapper = new RxLambdaAdapter(4, rows -> deleteUser.invoke((List) rows));
				return users.flatMapCompletable(mapper);
			}
			case 1: {
				CameraListHolder holder = (CameraListHolder) obj2;
				List cameras = (List) obj;
				// onNext on a PublishSubject reaches only current subscribers, so a list pushed
				// while none are subscribed is not replayed later.
				holder.cameras.onNext(cameras);
				return kotlin.Unit.INSTANCE;
			}
			default: {
				CentralStateRepository repository = (CentralStateRepository) obj2;
				CentralStateEntity state = (CentralStateEntity) obj;
				CentralStore stateDao = repository.centralStateDao;
				CentralStateWriteCallable writeCallable = new CentralStateWriteCallable(stateDao, state, 1);
				// fromCallable repeats the write on each subscription, and no scheduler is applied
				// here, so the write runs on the subscribing thread.
				return io.reactivex.Completable.fromCallable(writeCallable);
			}
		}
	}
}
