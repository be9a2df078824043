package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.bravenex.ipcamapi.managers.IpCamApiManager;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagUseCase;
import com.bravenex.branevel.fragment.history.HistoryUseCase;
import com.bravenex.branevel.fragment.logs.export.LogExportUseCase;
import com.bravenex.branevel.fragment.pin.AskPinUseCase;
import com.bravenex.branevel.migration.MigrationHelper;
import com.bravenex.branevel.migration.OldLoxxMigration;
import com.bravenex.branevel.preference.AppPreferences;
import com.bravenex.branevel.repository.HistoryRepository;
import com.bravenex.branevel.repository.LocalRepository;
import com.bravenex.branevel.repository.RepositoryMarker;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import com.bravenex.branevel.util.AppHelper;

import di.Provider;

import shared.SharedService;

import support.SupportService;

import viewcontext.ViewContext;

import viewholders.FirstViewHolder;
import viewholders.FourthViewHolder;
import viewholders.SecondViewHolder;
import viewholders.ThirdViewHolder;

import viewstyle.ViewStyle;

/**
 * One Provider class serves ten different bindings. caseIndex decides which object get() builds
 * and how each provider's result is cast.
 */
public final class ProviderDispatcher implements Provider {
    public final int caseIndex;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Argument order matters. Each case treats the first, second and third provider as specific
     * constructor inputs, so a provider in the wrong slot fails with ClassCastException on get().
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
        // Every call builds a new instance and calls get() on each of the three providers once.
        // Nothing is cached here.
        switch (caseIndex) {
            case 0: {
                // Case 0 wires the wall reader detail use case. The providers must yield the loxx
                // use case, the security repository and the usage history holder, in that order.
                LoxxCentralUseCase loxxUseCase = (LoxxCentralUseCase) firstProvider.get();
                RepositoryMarker securityRepository = (RepositoryMarker) secondProvider.get();
                UsageHistoryHolder usageHistoryUseCase = (UsageHistoryHolder) thirdProvider.get();
                return new WallReaderDetailUseCase(loxxUseCase, securityRepository, usageHistoryUseCase);
            }
            // Cases 1 to 5 build other screens' use cases. Provider order follows each
            // constructor's parameter order.
            case 1: {
                LoxxCentralUseCase loxxUseCase = (LoxxCentralUseCase) firstProvider.get();
                Context context = (Context) secondProvider.get();
                AppHelper appHelper = (AppHelper) thirdProvider.get();
                return new ForceUnsetDeleteTagUseCase(loxxUseCase, context, appHelper);
            }
            case 2: {
                IpCamApiManager ipCamApiManager = (IpCamApiManager) firstProvider.get();
                HistoryRepository historyRepository = (HistoryRepository) secondProvider.get();
                SupportService supportService = (SupportService) thirdProvider.get();
                return new HistoryUseCase(ipCamApiManager, historyRepository, supportService);
            }
            case 3: {
                LoxxCentralUseCase loxxUseCase = (LoxxCentralUseCase) firstProvider.get();
                Application application = (Application) secondProvider.get();
                SharedService sharedService = (SharedService) thirdProvider.get();
                return new LogExportUseCase(loxxUseCase, application, sharedService);
            }
            case 4: {
                AppPreferences preferences = (AppPreferences) firstProvider.get();
                LocalRepository localRepository = (LocalRepository) secondProvider.get();
                SharedService sharedService = (SharedService) thirdProvider.get();
                return new AskPinUseCase(preferences, localRepository, sharedService);
            }
            case 5: {
                MigrationHelper migrationHelper = (MigrationHelper) firstProvider.get();
                LocalRepository localRepository = (LocalRepository) secondProvider.get();
                AppPreferences preferences = (AppPreferences) thirdProvider.get();
                return new OldLoxxMigration(migrationHelper, localRepository, preferences);
            }
            case 6: {
                // Cases 6 to 8 and the default take the same three inputs and differ only in the
                // view holder they build.
                ViewContext viewContext = (ViewContext) firstProvider.get();
                LayoutInflater inflater = (LayoutInflater) secondProvider.get();
                ViewStyle viewStyle = (ViewStyle) thirdProvider.get();
                return new FirstViewHolder(viewContext, inflater, viewStyle);
            }
            case 7: {
                ViewContext viewContext = (ViewContext) firstProvider.get();
                LayoutInflater inflater = (LayoutInflater) secondProvider.get();
                ViewStyle viewStyle = (ViewStyle) thirdProvider.get();
                return new SecondViewHolder(viewContext, inflater, viewStyle);
            }
            case 8: {
                ViewContext viewContext = (ViewContext) firstProvider.get();
                LayoutInflater inflater = (LayoutInflater) secondProvider.get();
                ViewStyle viewStyle = (ViewStyle) thirdProvider.get();
                return new ThirdViewHolder(viewContext, inflater, viewStyle);
            }
            // Every caseIndex not listed above, including negative values, lands here and builds
            // FourthViewHolder.
            default: {
                ViewContext viewContext = (ViewContext) firstProvider.get();
                LayoutInflater inflater = (LayoutInflater) secondProvider.get();
                ViewStyle viewStyle = (ViewStyle) thirdProvider.get();
                return new FourthViewHolder(viewContext, inflater, viewStyle);
            }
        }
    }
}
