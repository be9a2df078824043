/*
 * Resolves its four providers in order, first to fourth, then passes their values to the one
 * constructor that kind picks; a value of the wrong type ends in a ClassCastException. Kind -1 is
 * the only branch that never checks the module, and the four-provider constructor leaves the
 * module null. The other two branches check the module only after all four providers have run, so
 * with a null module their providers still do their work before the NullPointerException.
 */
package app.coroutines;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.fragment.changepin.ChangePasswordFeature;
import com.bravenex.branevel.fragment.changepin.PasswordValidator;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.repository.CentralStateRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.util.LoginErrorMapper;
import com.bravenex.ipcamapi.managers.RxCameraModelsManager;
import com.google.gson.Gson;

import app.database.CentralStore;
import app.database.HotKeyDao;
import app.database.LockDao;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import scheduling.SchedulerProvider;

/**
 * Builds a new object from four providers on every call. With a module, kind 0 builds the camera
 * library's RxCameraModelsManager and any other kind the CentralStateRepository; without one (the
 * four-provider constructor) it builds the change-password screen's ChangePasswordFeature.
 */
public final class DispatcherProvider implements Provider {
    /**
     * Only null-checked, and only by kinds 0 and above; it is never passed to a product.
     */
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public DispatcherProvider(Object module, Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public DispatcherProvider(Provider first, Provider second, Provider third, Provider fourth) {
        // The six-argument constructor given kind -1 reaches the same change-password branch,
        // whatever its module.
        this(null, first, second, third, fourth, -1);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case -1: {
                LoxxCentralUseCase loxxUseCase = (LoxxCentralUseCase) this.first.get();
                CentralRepository centralRepository = (CentralRepository) this.second.get();
                LoginErrorMapper loginErrorMapper = (LoginErrorMapper) this.third.get();
                Application application = (Application) this.fourth.get();
                // The PasswordValidator is made here rather than taken from a provider, so each
                // ChangePasswordFeature gets its own.
                return new ChangePasswordFeature(loxxUseCase, centralRepository, new PasswordValidator(), loginErrorMapper, application);
            }
            case 0: {
                Application application = (Application) this.first.get();
                OkHttpClient client = (OkHttpClient) this.second.get();
                SchedulerProvider schedulers = (SchedulerProvider) this.third.get();
                Gson gson = (Gson) this.fourth.get();
                Intrinsics.checkNotNull(this.module);
                return new RxCameraModelsManager(application, client, schedulers, gson);
            }
            // Every kind other than -1 and 0 lands here; kind 1 and kind 7, for example, both
            // build a CentralStateRepository.
            default: {
                LockDao lockDao = (LockDao) this.first.get();
                HotKeyDao hotKeyDao = (HotKeyDao) this.second.get();
                CentralStore centralStore = (CentralStore) this.third.get();
                SchedulerProvider schedulers = (SchedulerProvider) this.fourth.get();
                Intrinsics.checkNotNull(this.module);
                return new CentralStateRepository(lockDao, hotKeyDao, centralStore, schedulers);
            }
        }
    }
}
