package com.bravenex.branevel.repository;

import com.bravenex.branevel.database.entity.CentralStateEntity;
import com.bravenex.branevel.manager.FunctionAdapter;

import base.BaseRepository;
import dao.CentralStateCountCallable;
import app.database.CentralStore;
import dao.CentralStoreTask;
import app.database.HotKeyDao;
import app.database.LockDao;
import dao.LockQueryCallable;
import eb.z_2;
import rx.CallableSingleOnSubscribe;
import scheduling.SchedulerHolder;

public final class CentralStateRepository extends BaseRepository implements RepositoryMarker
{
  public final LockDao lockDao;
  public final HotKeyDao hotkeyDao;
  public final CentralStore centralStateDao;

  public CentralStateRepository(LockDao lockDao,
   HotKeyDao hotkeyDao,
   CentralStore centralStateDao,
   SchedulerHolder schedulers)
  {
    super(schedulers);
    this.lockDao = lockDao;
    this.hotkeyDao = hotkeyDao;
    this.centralStateDao = centralStateDao;
  }

  public eb.a_2 saveCentralState(CentralStateEntity centralState)
  {
    // store the entity first, then run the follow-up write
    io.reactivex.internal.operators.completable.e_2 store =
            new io.reactivex.internal.operators.completable.e_2(new CentralStoreTask(centralStateDao, centralState, 0), 1);
    io.reactivex.internal.operators.completable.e_2 followUp =
            new io.reactivex.internal.operators.completable.e_2(new CentralStateWriteCallable(2, this, centralState), 0);
    return new io.reactivex.internal.operators.completable.b_2(store, followUp, 0)
            .g(schedulers.completableScheduler());
  }

  public z_2 hasCentralState(String centralId)
  {
    // The argument 1 matches the single ? placeholder, and binding indexes start at 1.
    y0.v_2 query = y0.v_2.a(1, "SELECT COUNT(*) FROM CentralStateEntity  WHERE centralId =?");
    query.bindString(1, centralId);
    CentralStateCountCallable countCallable = new CentralStateCountCallable(centralStateDao, query, 1);
    Object nothing = y0.y_2.a;
    CallableSingleOnSubscribe source = new CallableSingleOnSubscribe(countCallable, 10);
    io.reactivex.internal.operators.single.b_2 single = new io.reactivex.internal.operators.single.b_2(source, 0);
    FunctionAdapter mapper = new FunctionAdapter(23, SecurityRepositoryImpl$hasCachedCentralState$1.INSTANCE);
    // Boolean.FALSE is supplied to h on the mapped count single, before the scheduler is applied.
    return new io.reactivex.internal.operators.single.f_2(single, mapper, 2).h(Boolean.FALSE).a( schedulers.singleScheduler());
  }

  public eb.p_2 observeLockById(String lockId)
  {
      y0.v_2 query = y0.v_2.a(1, "SELECT * FROM LockEntity WHERE id =?");
      query.bindString(1, lockId);
      // The tables array names the table the query reads. Keep it in step with the SQL if the
      // query changes.
      String[] tables = {"LockEntity"};
      // The constructor arguments are in the order (5, dao, query), unlike the count callable
      // above, which takes (dao, query, 1).
      LockQueryCallable queryCallable = new LockQueryCallable(5, lockDao, query);
      return y0.y_2.a(lockDao.database, false, tables, queryCallable).i(schedulers.flowableScheduler());
  }

}
