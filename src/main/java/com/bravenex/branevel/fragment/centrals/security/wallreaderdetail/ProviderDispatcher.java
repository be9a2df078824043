/*
 * Builds one of six use case, reducer or migration objects on demand from three injected
 * providers, with caseIndex fixed at construction choosing which. The constructor only stores its
 * arguments, and all the work happens in get(). get() pulls one value from each provider in the
 * order first, second, third, casts each to the type the chosen constructor expects and passes
 * them in. The dispatcher keeps no result, so each get() call queries the providers again and
 * constructs a new object.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsManager;

import com.bravenex.ipcamapi.managers.CameraControllerManager;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagReducer;
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory;
import com.bravenex.branevel.fragment.logs.export.LogExportUseCase;
import com.bravenex.branevel.fragment.pin.AskPinUseCase;
import com.bravenex.branevel.migration.OldSettingsManager;
import com.bravenex.branevel.migration.OldLoxxMigration;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CameraRecordsRepository;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.repository.RepositoryMarker;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import com.bravenex.branevel.util.LoginErrorMapper;

import javax.inject.Provider;

import scheduling.SchedulerProvider;

/**
 * One Provider class serves six different bindings. caseIndex decides which object get() builds
 * and how each provider's result is cast.
 */
public final class ProviderDispatcher implements Provider {
    /**
     * Fixed for the life of the instance. Values 0 to 5 select a case in get(); any other value is
     * accepted here and only fails once get() is called.
     */
    public final int caseIndex;
    /**
     * The type each of the three providers must yield depends on caseIndex. For example,
     * EncryptedPreferences is read from firstProvider when caseIndex is 4 but from thirdProvider
     * when it is 5, so a provider wired for one kind will not fit another.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The index comes last, after the providers in the order get() reads them. Nothing is checked
     * here, so a wrong index or a null provider surfaces only in get().
     */
    public ProviderDispatcher(Provider provider, Provider provider2, Provider provider3, int i) {
        this.caseIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    // Builds the instance selected by caseIndex from the three providers.
    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                // A provider whose value does not match the cast throws ClassCastException here,
                // before the later providers are queried.
                LoxxCentralUseCase loxxUseCase = (LoxxCentralUseCase) firstProvider.get();
                RepositoryMarker securityRepository = (RepositoryMarker) secondProvider.get();
                UsageHistoryHolder usageHistoryUseCase = (UsageHistoryHolder) thirdProvider.get();
                return new WallReaderDetailUseCase(loxxUseCase, securityRepository, usageHistoryUseCase);
            }
            case 1: {
                LoxxCentralUseCase loxxUseCase = (LoxxCentralUseCase) firstProvider.get();
                Context context = (Context) secondProvider.get();
                LoginErrorMapper appHelper = (LoginErrorMapper) thirdProvider.get();
                return new ForceUnsetDeleteTagReducer(loxxUseCase, context, appHelper);
            }
            case 2: {
                CameraControllerManager ipCamApiManager = (CameraControllerManager) firstProvider.get();
                CameraRecordsRepository historyRepository = (CameraRecordsRepository) secondProvider.get();
                SchedulerProvider supportService = (SchedulerProvider) thirdProvider.get();
                return new IpCameraUseCaseFactory(ipCamApiManager, historyRepository, supportService);
            }
            case 3: {
                LoxxCentralUseCase loxxUseCase = (LoxxCentralUseCase) firstProvider.get();
                Application application = (Application) secondProvider.get();
                AnalyticsManager sharedService = (AnalyticsManager) thirdProvider.get();
                return new LogExportUseCase(loxxUseCase, application, sharedService);
            }
            case 4: {
                // Cases 3 and 4 both read AnalyticsManager from thirdProvider, and cases 4 and 5
                // both read CentralRepository from secondProvider.
                EncryptedPreferences preferences = (EncryptedPreferences) firstProvider.get();
                CentralRepository localRepository = (CentralRepository) secondProvider.get();
                AnalyticsManager sharedService = (AnalyticsManager) thirdProvider.get();
                return new AskPinUseCase(preferences, localRepository, sharedService);
            }
            case 5: {
                OldSettingsManager migrationHelper = (OldSettingsManager) firstProvider.get();
                CentralRepository localRepository = (CentralRepository) secondProvider.get();
                EncryptedPreferences preferences = (EncryptedPreferences) thirdProvider.get();
                return new OldLoxxMigration(migrationHelper, localRepository, preferences);
            }
            // The graph uses kinds 0 to 5 only; any other kind builds nothing.
            default:
                throw new IllegalArgumentException("kind " + caseIndex);
        }
    }
}
