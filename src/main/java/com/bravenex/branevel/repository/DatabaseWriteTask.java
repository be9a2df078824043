/*
 * Writes locks, hotkeys, or the central's user and history lists to the database, as chosen by
 * kind. Each write runs its sync between c() and l() on the DAO's database, with j() in a finally
 * block. So j() runs even when the sync throws, while l() is reached only after the sync returns.
 */
package com.bravenex.branevel.repository;

import java.util.ArrayList;
import java.util.List;

import base.BaseRepository;
import app.database.CentralDao;
import app.database.DaoSyncHelper;
import app.database.HotKeyDao;
import app.database.LockDao;
import io.reactivex.functions.Action;

public final class DatabaseWriteTask
  implements Action
{

  public final BaseRepository owner;
  /**
   * Their meaning depends on the constructor: a central id and a JSON hash for kinds 0 and 1, the
   * two history lists otherwise.
   */
  public final Object firstArg;
  public final Object secondArg;
  public final List items;

  public final int kind;

  /**
   * Must be given kind 0 or 1. Any other kind reaches the default branch, which casts the owner to
   * CentralRepositoryImpl.
   */
  public DatabaseWriteTask(CentralStateRepository repository, String centralId, String jsonHash, List items,int kind)
  {
    this.kind = kind;
    owner = repository;
    firstArg = centralId;
    secondArg = jsonHash;
    this.items = items;
  }

  public DatabaseWriteTask(CentralRepositoryImpl repository, ArrayList users, ArrayList histories, ArrayList usageHistories)
  {
    // Kind 2 falls to the default branch, where items holds the users and the two args hold the
    // histories and the usage histories.
    kind = 2;
    owner = repository;
    items = users;
    firstArg = histories;
    secondArg = usageHistories;
  }

  @Override
  public void run() {
    switch ( kind){

      // -- SaveLocks
      case 0:
        CentralStateRepository  repository = (CentralStateRepository )owner;
        String centralId = (String)firstArg;
        String jsonHash = (String)secondArg;

        Object locks = items;

        LockDao lockDao = repository.lockDao;

        y0.s database = lockDao.database;
        database.c();
        try
        {
          DaoSyncHelper.syncLocks(lockDao, centralId, jsonHash, (List)locks);
          database.l();
        } finally {
          database.j();
        }
        break;


      // -- SaveHotKeys
      case 1:

        // Reuses the locals declared in case 0, since all cases of a switch share one scope.
        repository = (CentralStateRepository )owner;
        centralId = (String)firstArg;
        jsonHash = (String)secondArg;

        Object hotkeys = items;

        HotKeyDao hotKeyDao = repository.hotkeyDao;

        database = hotKeyDao.database;

        database.c();
        try
        {
          DaoSyncHelper.syncHotKeys(hotKeyDao, centralId, jsonHash, (List)hotkeys);
          database.l();
        } finally {
          database.j();
        }
        break;

      // -- Save Central

      default:
        CentralRepositoryImpl centralRepositoryImpl = (CentralRepositoryImpl )owner;
        List usersList = items;
        List histories= (List)firstArg;
        List usageHistories = (List)secondArg;

        CentralDao centralDao = centralRepositoryImpl.database;
        y0.s centralDatabase = centralDao.database;
        centralDatabase.c();
        try
        {
          DaoSyncHelper.saveAllLists(centralDao, usersList, histories, usageHistories);
          centralDatabase.l();
        } finally {
          centralDatabase.j();
        }


    }
  }
}
