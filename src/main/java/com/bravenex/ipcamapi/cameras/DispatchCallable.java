/*
 * Runs one of several unrelated jobs behind a single Callable, chosen by the int kind passed with
 * the payload to the constructor. call() casts the payload to the type its kind expects. It then
 * either returns a value at once or, for kind 3, builds a lazy Completable that migrates stored
 * central data into the repository. A payload of the wrong runtime type for its kind fails with a
 * ClassCastException, and any kind outside 0 to 5 falls through to the default branch.
 */
package com.bravenex.ipcamapi.cameras;

import com.bravenex.ipcamapi.cameras.liteon.AuthRefreshInterceptor;
import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.database.entity.CentralUserHistory;
import com.bravenex.branevel.database.entity.UsageHistoryEntity;
import com.bravenex.branevel.migration.MigrationTask;
import com.bravenex.branevel.migration.OldLoxxMigration;
import com.bravenex.branevel.migration.OldSettingsManager;
import com.bravenex.branevel.repository.CentralRepositoryImpl;
import com.bravenex.branevel.repository.DatabaseWriteTask;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.google.android.gms.internal.mlkit_common.k_2;
import com.branevel.api.dto.CentralInfo;

import io.reactivex.Observable;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDate;

import app.database.CentralDao;
import app.database.TaskDispatcher;

public final class DispatchCallable implements Callable {
    /**
     * Selects the branch in call(); it is fixed at construction, so an instance runs the same job
     * every time it is called.
     */
    public final int kind;
    /**
     * Input for the chosen branch; its runtime type must match the cast that branch applies.
     */
    public final Object payload;

    public DispatchCallable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                return ICCameraUrlTester.getUrlFrom((ICCameraUrlTester) obj);
            case 1:
                // Returns the payload itself, only cast; nothing is subscribed or evaluated here.
                return (Observable) obj;
            case 2:
                return AuthRefreshInterceptor.refreshToken((AuthRefreshInterceptor) obj);
            case 3:
                {
                    OldLoxxMigration migration = (OldLoxxMigration) obj;
                    yd.a_2.f(new Object[0]);
                    OldSettingsManager settingsManager = migration.oldSettings;
                    io.reactivex.Completable completable;
                    // With no stored centrals an already-completed Completable is returned, so no
                    // repository write and no MigrationTask ever run.
                    if (!settingsManager.centralInfos.isEmpty()) {
                        ArrayList infos = settingsManager.centralInfos;
                        // Presizes to the number of infos; the default of 10 applies only to a
                        // non-Collection.
                        ArrayList entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
                        for (CentralInfo info : (ArrayList<CentralInfo>) infos) {
                            entities.add(k_2.o(info));
                        }
                        // keep only the first entity for each identifier
                        HashSet identifiers = new HashSet<>();
                        ArrayList uniqueEntities = new ArrayList<>();
                        for (Object entity : entities) {
                            if (identifiers.add(((CentralEntity) entity).getIdentifier())) {
                                uniqueEntities.add(entity);
                            }
                        }
                        // Users are built from every info, not only the deduplicated ones: infos
                        // with identifiers A, B, A give two entities but three users, three
                        // histories and three usage rows.
                        ArrayList users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
                        for (CentralInfo info : (ArrayList<CentralInfo>) infos) {
                            users.add(k_2.j(info, false));
                        }
                        CentralRepositoryImpl repository = (CentralRepositoryImpl) migration.centralRepository;
                        ArrayList histories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                        for (CentralUser user : (ArrayList<CentralUser>) users) {
                            // Timestamps are taken when call() runs, not when the returned
                            // Completable is later subscribed.
                            histories.add(new CentralUserHistory(user.getId(), org.threeten.bp.Instant.now(), true));
                        }
                        ArrayList usageHistories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                        for (CentralUser user : (ArrayList<CentralUser>) users) {
                            usageHistories.add(new UsageHistoryEntity(user.getId(), 1, LocalDate.now()));
                        }
                        CentralDao dao = repository.database;
                        TaskDispatcher insertCall = new TaskDispatcher(1, dao, uniqueEntities);
                        Completable insertCompletable = Completable.fromCallable(insertCall);
                        DatabaseWriteTask writeTask = new DatabaseWriteTask(repository, users, histories, usageHistories);
                        io.reactivex.Completable writeCompletable = io.reactivex.Completable.fromAction(writeTask);
                        // Nothing reaches the database until the result is subscribed: the entity
                        // insert runs first, and the user, history and usage write runs only after
                        // it succeeds. MigrationTask runs on the repository's default scheduler
                        // once both complete; an error in either step skips it.
                        completable = insertCompletable.andThen(writeCompletable)
                                .observeOn(repository.schedulers.createDefault()).doOnComplete(new MigrationTask(migration, 1));
                    } else {
                        completable = io.reactivex.Completable.complete();
                    }
                    return completable;
                }
            case 4:
                {
                    LottieComposition composition = (LottieComposition) obj;
                    // reading the static field makes sure l_2 is initialised
                    HashMap cache = com.airbnb.lottie.l_2.a;
                    return new LottieResult(composition);
                }
            case 5:
                return ((n7.g_2) obj).d;
            // Every other kind, including negative values, lands here and yields null.
            default:
                ((b5.h_2) obj).b(null);
                return null;
        }
    }
}
