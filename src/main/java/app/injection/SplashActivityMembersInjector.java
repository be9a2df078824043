/*
 * Fills a SplashActivity from the shared AppComponent: its Android injector, the OldLoxxMigration
 * held in wallReaderController, and the UsageHistoryHolder held in shareAccessRepository.
 */
package app.injection;

import com.bravenex.branevel.MainActivity;
import com.bravenex.branevel.SplashActivity;
import com.bravenex.branevel.migration.OldLoxxMigration;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class SplashActivityMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public SplashActivityMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        SplashActivity splashActivity = (SplashActivity) obj;
        AppComponent appComponent = this.appComponent;
        // Builds the same two-entry activity map as AppComponent.inject, with MainActivity mapped
        // to switchingProviderZero and SplashActivity to switchingProviderOne.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(splashActivity, DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(MainActivity.class, appComponent.switchingProviderZero, SplashActivity.class, appComponent.switchingProviderOne), ImmutableMap.of()));
        splashActivity.oldLoxxMigration = (OldLoxxMigration) appComponent.wallReaderController.get();
        splashActivity.usageHistoryUseCase = (UsageHistoryHolder) appComponent.shareAccessRepository.get();
    }
}
