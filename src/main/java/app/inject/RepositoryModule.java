/*
 * Builds a repository on each get() from a DAO and a SchedulerProvider taken from the two
 * providers: kind 0 turns the camera DAO into a CameraRecordsRepositoryImpl, any other kind turns
 * the CentralDao2 into a DailyEntityRepository. A new repository is created on every call, and the
 * DAO provider must match the kind or the cast fails.
 */
package app.inject;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.repository.CameraRecordsRepositoryImpl;
import com.bravenex.branevel.repository.DailyEntityRepository;
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;

import app.database.CameraDao;
import app.database.CentralDao2;

import scheduling.SchedulerProvider;

public final class RepositoryModule implements Provider {

    /**
     * Only null-checked in get().
     */
    public final r9_2 module;
    public final Provider daoProvider;
    public final Provider schedulerProvider;
    public final int kind;

    public RepositoryModule(r9_2 module, Provider daoProvider, Provider schedulerProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.daoProvider = daoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        r9_2 module = this.module;
        Provider daoProvider = this.daoProvider;
        Provider schedulerProvider = this.schedulerProvider;
        switch (kind) {
            case 0: {
                // Both dependencies are fetched before any check, so the DAO provider has already
                // run even when the scheduler provider then fails.
                CameraDao cameraDao = (CameraDao) daoProvider.get();
                SchedulerProvider schedulerHolder = (SchedulerProvider) schedulerProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(cameraDao, "cameraDao");
                Intrinsics.checkNotNullParameter(schedulerHolder, "schedulerProvider");
                return new CameraRecordsRepositoryImpl(cameraDao, schedulerHolder);
            }
            // Any kind other than 0 lands here, so kind 1 and kind 5 both produce a
            // DailyEntityRepository.
            default: {
                CentralDao2 usageHistoryDao = (CentralDao2) daoProvider.get();
                SchedulerProvider schedulerHolder = (SchedulerProvider) schedulerProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(usageHistoryDao, "usageHistoryDao");
                Intrinsics.checkNotNullParameter(schedulerHolder, "schedulerProvider");
                return new DailyEntityRepository(usageHistoryDao, schedulerHolder);
            }
        }
    }

}
