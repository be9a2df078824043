/*
 * Builds one of five objects on demand for javax.inject, chosen by factoryIndex. The choices are
 * the add-central use case, the cameras use case, the lock detail store, the device settings
 * feature and the central repository implementation. Each get() call asks the stored providers for
 * the needed dependencies and constructs a new object from them. The roles of the three providers
 * and of extra change with the index. Indexes 0 to 3 read extra as a Provider. Any other index
 * reads it as an r9_2 instance, which the four-argument constructor stores along with index 4.
 */
package com.bravenex.branevel.fragment.add;

import analytics.AnalyticsManager;

import com.bravenex.branevel.fragment.camera.CamerasUseCase;
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailStore;
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsFeature;
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CameraListHolder;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.repository.CentralRepositoryImpl;
import com.bravenex.branevel.repository.RepositoryMarker;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.util.LoginErrorMapper;
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;

import app.database.CameraDao;
import app.database.CentralDao;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import scheduling.SchedulerProvider;

/**
 * Factory that builds one of several objects from its providers, chosen by factoryIndex.
 */
public final class DependencyProvider implements Provider {
    public final int factoryIndex;
    /**
     * Holds either a Provider or an r9_2 instance, depending on which constructor set it; get()
     * casts it to match factoryIndex.
     */
    public final Object extra;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public DependencyProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider extra,
            int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.extra = extra;
    }

    @Override
    public final Object get() {
        int index = factoryIndex;
        Object extra = this.extra;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        // A provider that yields the wrong type for the chosen index makes the cast below throw
        // ClassCastException.
        switch (index) {
            // Index 0: first, second, third and extra give the repository, central use case,
            // preferences and analytics for AddLoxxUseCase.
            case 0:
                {
                    CentralRepository centralRepository = (CentralRepository) firstProvider.get();
                    LoxxCentralUseCase centralUseCase = (LoxxCentralUseCase) secondProvider.get();
                    EncryptedPreferences preferences = (EncryptedPreferences) thirdProvider.get();
                    AnalyticsManager analyticsManager = (AnalyticsManager) ((Provider) extra).get();
                    return new AddLoxxUseCase(centralRepository, centralUseCase, preferences, analyticsManager);
                }
            // Index 1: camera list holder, IP camera use case factory, preferences and analytics.
            case 1:
                {
                    CameraListHolder cameraListHolder = (CameraListHolder) firstProvider.get();
                    IpCameraUseCaseFactory useCaseFactory = (IpCameraUseCaseFactory) secondProvider.get();
                    EncryptedPreferences preferences = (EncryptedPreferences) thirdProvider.get();
                    AnalyticsManager analyticsManager = (AnalyticsManager) ((Provider) extra).get();
                    return new CamerasUseCase(cameraListHolder, useCaseFactory, preferences, analyticsManager);
                }
            // Index 2: central use case, a RepositoryMarker passed as the lock detail repository,
            // preferences and analytics.
            case 2:
                {
                    LoxxCentralUseCase centralUseCase = (LoxxCentralUseCase) firstProvider.get();
                    RepositoryMarker lockDetailRepository = (RepositoryMarker) secondProvider.get();
                    EncryptedPreferences preferences = (EncryptedPreferences) thirdProvider.get();
                    AnalyticsManager analyticsManager = (AnalyticsManager) ((Provider) extra).get();
                    return new LockDetailStore(centralUseCase, lockDetailRepository, preferences, analyticsManager);
                }
            // Index 3: here extra supplies the preferences rather than analytics, and the third
            // provider supplies the login error mapper.
            case 3:
                {
                    CentralRepository centralRepository = (CentralRepository) firstProvider.get();
                    LoxxCentralUseCase centralUseCase = (LoxxCentralUseCase) secondProvider.get();
                    LoginErrorMapper loginErrorMapper = (LoginErrorMapper) thirdProvider.get();
                    EncryptedPreferences preferences = (EncryptedPreferences) ((Provider) extra).get();
                    return new DeviceSettingsFeature(centralRepository, centralUseCase, loginErrorMapper, preferences);
                }
            // Any index other than 0 to 3, including negatives, lands here and reads extra as an
            // r9_2 instance, not a Provider.
            default:
                {
                    r9_2 module = (r9_2) extra;
                    CentralDao centralDao = (CentralDao) firstProvider.get();
                    SchedulerProvider schedulerHolder = (SchedulerProvider) secondProvider.get();
                    CameraDao cameraDao = (CameraDao) thirdProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(centralDao, "centralUserDao");
                    Intrinsics.checkNotNullParameter(schedulerHolder, "schedulerProvider");
                    Intrinsics.checkNotNullParameter(cameraDao, "cameraDao");
                    // The providers come in the order central DAO, scheduler, camera DAO, but the
                    // constructor takes scheduler, camera DAO, central DAO, so the arguments are
                    // reordered.
                    return new CentralRepositoryImpl(schedulerHolder, cameraDao, centralDao);
                }
        }
    }

    public DependencyProvider(r9_2 extra, Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        // Fixing the index at 4 sends every get() to the default branch that builds
        // CentralRepositoryImpl.
        factoryIndex = 4;
        this.extra = extra;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
