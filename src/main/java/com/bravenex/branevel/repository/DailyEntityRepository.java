package com.bravenex.branevel.repository;

import org.threeten.bp.LocalDate;

import base.BaseRepository;
import app.database.CentralDao2;
import app.database.CentralRelationLoader;
import app.database.UpdateTimeCallable;
import io.reactivex.Completable;
import scheduling.SchedulerProvider;

public final class DailyEntityRepository extends BaseRepository
{
  public final CentralDao2 database;

  public DailyEntityRepository( CentralDao2  database, SchedulerProvider schedulers)
  {
    super(schedulers);
    this.database = database;
  }

  public Completable clearDailyEntity(String serial)
  {
    // The date is taken when this method is called, not when the completable runs, and it uses the
    // device's default zone.
    LocalDate date = LocalDate.now();
    // The database must also be a CentralRelationLoader, or this cast throws.
    UpdateTimeCallable updateTimeCallable = new UpdateTimeCallable((CentralRelationLoader) database, serial, date);
    Completable completable = Completable.fromCallable(updateTimeCallable);

    return completable.observeOn(schedulers.createDefault());
  }

  /**
   * Counts one use of a lock or hotkey today: today's usage row is added (count 0) when it is
   * missing, then clearDailyEntity adds one to it.
   */
  public Completable updateUsage(String entityId)
  {
    LocalDate date = LocalDate.now();
    CentralRelationLoader loader = (CentralRelationLoader) database;
    return Completable.fromAction(() -> loader.addUsageDay(entityId, date)).andThen(clearDailyEntity(entityId));
  }

}
