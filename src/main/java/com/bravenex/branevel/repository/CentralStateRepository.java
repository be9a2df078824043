/*
 * Persists the central's state and answers lookups on it through Room, returning RxJava types.
 * Saving writes the entity, then runs a deferred follow-up write. The existence check maps a row
 * count to a Boolean. The lock lookup emits the lock row again whenever the LockEntity table
 * changes.
 */
package com.bravenex.branevel.repository;

import com.bravenex.branevel.database.entity.CentralStateEntity;
import com.bravenex.branevel.fragment.streaming.FunctionAdapter;

import base.BaseRepository;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import app.adapters.DelegatingAdapter;
import app.database.CentralStateQuery;
import app.database.CentralStateWriteCallable;
import app.database.CentralStore;
import app.database.HotKeyDao;
import app.database.LockDao;
import app.database.TaskDispatcher;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import scheduling.SchedulerProvider;

public final class CentralStateRepository extends BaseRepository implements RepositoryMarker
{
  public final LockDao lockDao;
  public final HotKeyDao hotkeyDao;
  public final CentralStore centralStateDao;

  public CentralStateRepository(LockDao lockDao,
   HotKeyDao hotkeyDao,
   CentralStore centralStateDao,
   SchedulerProvider schedulers)
  {
    super(schedulers);
    this.lockDao = lockDao;
    this.hotkeyDao = hotkeyDao;
    this.centralStateDao = centralStateDao;
  }

  public Completable saveCentralState(CentralStateEntity centralState)
  {
    // store the entity first, then run the follow-up write
    Completable store =
            Completable.fromCallable(new CentralStateWriteCallable(centralStateDao, centralState, 0));
    // Deferred, so the follow-up is built only when it is subscribed, which andThen does after the
    // store write completes.
    Completable followUp =
            Completable.defer(new RepositoryCallable(2, this, centralState));
    // observeOn moves only the completion signal to the default scheduler; the writes themselves
    // run on the thread that subscribes.
    return store.andThen(followUp)
            .observeOn(schedulers.createDefault());
  }

  public Single hasCentralState(String centralId)
  {
    // One bind slot; bindString fills the ? at index 1 with the central id.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CentralStateEntity  WHERE centralId =?", 1);
    query.bindString(1, centralId);
    CentralStateQuery countCallable = new CentralStateQuery(centralStateDao, query, 1);
    Object nothing = RxRoom.NOTHING;
    DelegatingAdapter source = new DelegatingAdapter(countCallable, 10);
    Single single = Single.create(source);
    FunctionAdapter mapper = new FunctionAdapter(23, count -> CachedCentralStateCheck.INSTANCE.invoke((Integer) count));
    // Boolean.FALSE replaces an error of the mapped count single, before the scheduler is applied.
    return single.map(mapper).onErrorReturnItem(Boolean.FALSE).subscribeOn( schedulers.createDefault());
  }

  public Observable observeLockById(String lockId)
  {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LockEntity WHERE id =?", 1);
      query.bindString(1, lockId);
      String[] tables = {"LockEntity"};
      TaskDispatcher queryCallable = new TaskDispatcher(5, lockDao, query);
      // Room re-runs the query and emits again when LockEntity is written to; false means the
      // query is not run inside a transaction.
      return RxRoom.createObservable(lockDao.database, false, tables, queryCallable).subscribeOn(schedulers.createDefault());
  }

}
