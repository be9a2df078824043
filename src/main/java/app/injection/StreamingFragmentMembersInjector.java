/*
 * Injects a CameraStreamFragment with a fresh injector map, AppComponent services and a streaming
 * view model. The view model comes from a provider made once for each injector instance.
 */
package app.injection;

import javax.inject.Provider;

import analytics.AnalyticsManager;
import com.bravenex.branevel.fragment.admin.AdminDependencyProvider;
import com.bravenex.branevel.fragment.streaming.CameraStreamFragment;
import com.bravenex.branevel.fragment.streaming.StreamingViewModel;
import com.bravenex.branevel.redux.AppStore;

public final class StreamingFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;
    public Provider injector;

    public StreamingFragmentMembersInjector(AppComponent appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        // The wrapped AdminDependencyProvider is built with two AppComponent providers and the
        // fixed id 3. Creating it here means every inject through this instance reads the same
        // provider.
        this.injector = dagger.internal.a_2.a(new AdminDependencyProvider(appComponent.preferences, appComponent.deviceListRepository, 3));
    }

    /**
     * The cast throws ClassCastException for any other type. The view model result is cast to
     * StreamingViewModel, so the id 3 provider must yield that type.
     */
    @Override
    public final void inject(Object obj) {
        CameraStreamFragment fragmentArg = (CameraStreamFragment) obj;
        fragmentArg.injectorMap = this.mainComponent.createInjectorMap();
        fragmentArg.analyticsManager = (AnalyticsManager) this.appComponent.lockRepository.get();
        fragmentArg.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) this.appComponent.viewModelFactory.get();
        fragmentArg.store = (AppStore) this.appComponent.appStateStore.get();
        fragmentArg.viewModel2 = (StreamingViewModel) this.injector.get();
    }
}
