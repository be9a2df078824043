package app.injection;

import com.bravenex.branevel.SplashActivity;
import com.bravenex.branevel.migration.OldLoxxMigration;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import com.google.common.collect.ImmutableMap;
import injector.DispatchingInjector;
import injector.MembersInjector;

/**
 * Injects SplashActivity from the shared AppComponent providers.
 */
public final class SplashActivityMembersInjector implements MembersInjector {
    public final AppComponent appComponent;

    public SplashActivityMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // injector.MembersInjector
    public final void inject(Object obj) {
        SplashActivity splashActivity = (SplashActivity) obj;
        AppComponent appComponent = this.appComponent;
        // Uses the same switching-provider pair as App.inject, so both resolve injectors the same
        // way.
        splashActivity.androidInjector = new DispatchingInjector(ImmutableMap.k(appComponent.switchingProviderZero, appComponent.switchingProviderOne), ImmutableMap.j());
        splashActivity.oldLoxxMigration = (OldLoxxMigration) appComponent.wallReaderController.get();
        splashActivity.usageHistoryUseCase = (UsageHistoryHolder) appComponent.shareAccessRepository.get();
    }
}
