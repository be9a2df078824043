/*
 * Builds the application's dependency graph once, in the constructor, as a chain of providers, and
 * then injects the App object from it. Each provider is created from providers assigned before it,
 * so the order of the constructor's statements is a dependency order. The chain ends in the
 * AppStore provider, which takes twenty-two of the others, and in the view-model factory, which is
 * built from a class-keyed map. The public provider fields are then read through get() by inject
 * here and by the fragment and activity injectors that are handed this component.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.database.CameraDao;
import com.bravenex.branevel.migration.OldLoxxMigration;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import com.bravenex.branevel.util.LoginErrorMapper;
import org.greenrobot.eventbus.EventBus;
import session.LoxxSession;

import analytics.AnalyticsManager;
import app.coroutines.CryptoProvider;
import app.coroutines.DispatcherProvider;
import app.coroutines.ScopedProvider;
import app.inject.ApplicationModule;
import app.inject.CoreModule;
import app.inject.DatabaseModule;
import app.inject.ManagerFactory;
import app.inject.MiscModule;
import app.inject.ProviderFactory;
import app.inject.RepositoryModule;
import com.bravenex.ipcamapi.managers.RxCameraModelsManager;
import com.bravenex.branevel.App;
import com.bravenex.branevel.MainActivity;
import com.bravenex.branevel.SplashActivity;
import com.bravenex.branevel.fragment.add.AddLoxxManualFeature;
import com.bravenex.branevel.fragment.add.DependencyProvider;
import com.bravenex.branevel.fragment.add.FeatureFactory;
import com.bravenex.branevel.fragment.admin.AdminDependencyProvider;
import app.inject.SecurityModule;
import com.bravenex.branevel.fragment.autologin.AutoLoginFeature;
import com.bravenex.branevel.fragment.centrals.security.SecurityDependencyFactory;
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.ProviderDispatcher;
import com.bravenex.branevel.fragment.changepin.ChangePasswordFeature;
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsFeature;
import com.bravenex.branevel.fragment.login.LoginFeature;
import com.bravenex.branevel.fragment.streaming.PresetsViewModel;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.redux.AppStore;
import com.bravenex.branevel.redux.AppStoreFactory;
import com.bravenex.branevel.redux.ReduxStateProvider;
import com.bravenex.branevel.usecase.UseCaseProvider;
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

import java.util.LinkedHashMap;

/**
 * Injects only the App object: inject casts its argument to App, so any other object fails with
 * ClassCastException before any field is set.
 */
public final class AppComponent implements AndroidInjector {
    public final AppComponent self = this;
    /**
     * These two are the values of the activity injector map built in inject and in
     * SplashActivityMembersInjector: index 0 is registered for MainActivity and index 1 for
     * SplashActivity.
     */
    public SwitchingProvider switchingProviderZero = new SwitchingProvider(this, 0);
    public SwitchingProvider switchingProviderOne = new SwitchingProvider(this, 1);
    public Provider preferences;
    public Provider deviceRepository;
    public Provider keyStore;
    /**
     * Several field names do not match what the provider supplies, so go by the type argument.
     * This one yields the RxCameraModelsManager that inject stores in App.rxCameraModelsManager.
     */
    public Provider<RxCameraModelsManager> cryptoManager;
    /**
     * Yields the EncryptedPreferences given to App.loxxPreferences and to the Security and
     * UsageNotes fragments. Many of the providers built below also take it.
     */
    public Provider<EncryptedPreferences> sessionManager;
    public Provider loxxRepository;
    public Provider<LoxxSession> appConfig;
    public Provider apiService;
    public Provider barcodeClient;
    public Provider loginApi;
    public Provider accountApi;
    public Provider deviceApi;
    public Provider ioDispatcher;
    public Provider backgroundDispatcher;
    public Provider scannerRepository;
    public Provider storageRepository;
    public Provider cameraRepository;
    public Provider configApi;
    public Provider streamApi;
    public Provider<CameraDao> userApi;
    public Provider<CentralRepository> accountRepository;
    public Provider localStore;
    /**
     * Supplies the AnalyticsManager read by inject and by every fragment case in
     * FragmentMembersInjector2 except PresetsToursFragment.
     */
    public Provider<AnalyticsManager> lockRepository;
    public Provider unlockUseCase;
    /**
     * Supplies a LoginErrorMapper. reduxStore, wallReaderState, changePinFactory and
     * deviceSharingFactory all take it.
     */
    public Provider<LoginErrorMapper> alarmManager;
    public Provider reduxStore;
    public Provider adminProvider;
    public Provider addLoxxProvider;
    public Provider notificationHelper;
    public Provider wallReaderDetailProvider;
    public Provider wallReaderSettings;
    /**
     * Supplies the UsageHistoryHolder that SplashActivityMembersInjector assigns.
     * usageNotesRepository, securityState and wallReaderDetailState are built on it.
     */
    public Provider<UsageHistoryHolder> shareAccessRepository;
    public Provider usageNotesRepository;
    public Provider cloudSyncRepository;
    public Provider deviceListRepository;
    public Provider logRepository;
    public Provider adminSettings;
    public Provider cloudAuthRepository;
    public Provider wallReaderState;
    public Provider addDeviceProvider;
    public Provider pinRepository;
    public Provider securityState;
    public Provider addLoxxState;
    public Provider wallReaderDetailState;
    public Provider presetRepository;
    public Provider wallReaderSettingsState;
    public Provider tourRepository;
    public Provider initialState;
    /**
     * Supplies the AppStore that inject, several fragment cases and loginFactory read.
     */
    public Provider<AppStore> appStateStore;
    /**
     * These five are assigned at the end of the constructor without the dagger.internal.a_2.a
     * wrapping, and they become values of the view-model map.
     */
    public ProviderFactory streamingFactory;
    public ProviderFactory loginFactory;
    public DispatcherProvider changePinFactory;
    public DependencyProvider deviceSharingFactory;
    public ProviderFactory autoLoginFactory;
    /**
     * Wraps the class-keyed map of six feature factories. Fragments read it through get() on each
     * injection.
     */
    public Provider<ViewModelProvider.Factory> viewModelFactory;
    public Provider<EventBus> mainDispatcher;
    /**
     * Despite its name, this supplies the OldLoxxMigration that SplashActivityMembersInjector
     * assigns.
     */
    public Provider<OldLoxxMigration> wallReaderController;

    /**
     * Statement order matters here: each provider receives fields assigned above it, and a field
     * not yet assigned is still null. For example, moving the sessionManager line below the
     * loxxRepository line would pass null into AdminDependencyProvider.
     */
    public AppComponent(ApplicationModule applicationModule, retrofit2.a_2 commonProvider, r9_2 dataModule, kotlin.b_2 cameraModule) {
        // The same factory class is reused with different trailing numbers to make separate
        // providers. CoreModule over applicationModule appears with 0, 1, 3, 4, 5 and 2, each a
        // new object.
        this.preferences = dagger.internal.a_2.a(new CoreModule(applicationModule, 0));
        this.deviceRepository = dagger.internal.a_2.a(new ScopedProvider(cameraModule, 2));
        this.keyStore = dagger.internal.a_2.a(new ScopedProvider(cameraModule, 0));
        // Kept only as a local, so after the constructor it can be reached only through the
        // cryptoManager provider that receives it.
        Provider appScope = dagger.internal.a_2.a(new ScopedProvider(cameraModule, 1));
        this.cryptoManager = dagger.internal.a_2.a(new DispatcherProvider(cameraModule, this.preferences, this.deviceRepository, this.keyStore, appScope, 0));
        // Local as well; it is used only by sessionManager on the next line.
        Provider preferenceStorage = dagger.internal.a_2.a(new CoreModule(applicationModule, 1));
        this.sessionManager = dagger.internal.a_2.a(new SecurityModule(applicationModule, preferenceStorage, 1));
        this.loxxRepository = dagger.internal.a_2.a(new AdminDependencyProvider(this.sessionManager, this.cryptoManager, 4));
        this.appConfig = dagger.internal.a_2.a(new CoreModule(applicationModule, 4));
        this.apiService = dagger.internal.a_2.a(new CoreModule(applicationModule, 3));
        this.barcodeClient = dagger.internal.a_2.a(new SecurityModule(dataModule, this.apiService, 3));
        // loginApi feeds six DatabaseModule providers below, numbered 3, 0, 4, 1, 2 and 5, so it
        // must be assigned before all of them.
        this.loginApi = dagger.internal.a_2.a(new CryptoProvider(commonProvider, this.preferences, this.sessionManager, 1));
        this.accountApi = dagger.internal.a_2.a(new DatabaseModule(commonProvider, this.loginApi, 3));
        this.deviceApi = dagger.internal.a_2.a(new DatabaseModule(commonProvider, this.loginApi, 0));
        this.ioDispatcher = dagger.internal.a_2.a(new DatabaseModule(commonProvider, this.loginApi, 4));
        this.backgroundDispatcher = dagger.internal.a_2.a(new CoreModule(applicationModule, 5));
        // Needs accountApi, deviceApi, ioDispatcher and backgroundDispatcher, which are all
        // assigned in the statements just above.
        this.scannerRepository = dagger.internal.a_2.a(new DispatcherProvider(dataModule, this.accountApi, this.deviceApi, this.ioDispatcher, this.backgroundDispatcher, 1));
        this.storageRepository = dagger.internal.a_2.a(new CryptoProvider(cameraModule, this.cryptoManager, this.keyStore, 0));
        this.cameraRepository = dagger.internal.a_2.a(new ManagerFactory(applicationModule, this.apiService, this.storageRepository, 1));
        this.configApi = dagger.internal.a_2.a(new MiscModule(dataModule, 0));
        this.streamApi = dagger.internal.a_2.a(new DatabaseModule(commonProvider, this.loginApi, 1));
        this.userApi = dagger.internal.a_2.a(new DatabaseModule(commonProvider, this.loginApi, 2));
        this.accountRepository = dagger.internal.a_2.a(new DependencyProvider(dataModule, this.streamApi, this.backgroundDispatcher, this.userApi));
        this.localStore = dagger.internal.a_2.a(new SecurityModule(applicationModule, this.preferences, 0));
        this.lockRepository = dagger.internal.a_2.a(new ManagerFactory(applicationModule, this.localStore, this.sessionManager, 0));
        // Combines six providers. The result is passed to more later providers than almost any
        // other, including reduxStore, the wall-reader states, adminState and two of the map
        // factories.
        this.unlockUseCase = dagger.internal.a_2.a(new UseCaseProvider(this.barcodeClient, this.scannerRepository, this.cameraRepository, this.configApi, this.accountRepository, this.lockRepository));
        this.alarmManager = dagger.internal.a_2.a(new ProviderFactory(this.preferences, 15));
        this.reduxStore = dagger.internal.a_2.a(new ReduxStateProvider(this.appConfig, this.sessionManager, this.loxxRepository, this.unlockUseCase, this.accountRepository, this.loginApi, this.alarmManager));
        // This is not passed through dagger.internal.a_2.a, and the same instance is handed to
        // both adminProvider and adminSettings.
        Provider sharedProvider = new FeatureFactory(2);
        this.adminProvider = dagger.internal.a_2.a(new AdminDependencyProvider(this.sessionManager, sharedProvider, 2));
        this.addLoxxProvider = dagger.internal.a_2.a(new DependencyProvider(this.accountRepository, this.unlockUseCase, this.sessionManager, this.lockRepository, 0));
        this.notificationHelper = dagger.internal.a_2.a(new ProviderFactory(this.sessionManager, 8));
        this.wallReaderDetailProvider = dagger.internal.a_2.a(new ProviderDispatcher(this.sessionManager, this.accountRepository, this.lockRepository, 4));
        this.wallReaderSettings = dagger.internal.a_2.a(new ProviderFactory(this.sessionManager, 1));
        // Starts a chain in which each step needs the one before: historyApi, then
        // historyRepository, then shareAccessRepository, then usageNotesRepository.
        Provider historyApi = dagger.internal.a_2.a(new DatabaseModule(commonProvider, this.loginApi, 5));
        Provider historyRepository = dagger.internal.a_2.a(new RepositoryModule(dataModule, historyApi, this.backgroundDispatcher, 1));
        this.shareAccessRepository = dagger.internal.a_2.a(new ProviderFactory(historyRepository, 14));
        this.usageNotesRepository = dagger.internal.a_2.a(new ProviderFactory(this.shareAccessRepository, 3));
        this.cloudSyncRepository = dagger.internal.a_2.a(new ProviderFactory(this.unlockUseCase, 7));
        // Used only by deviceListRepository. That provider in turn feeds logRepository,
        // presetRepository, tourRepository and streamingFactory.
        Provider userDataSource = dagger.internal.a_2.a(new RepositoryModule(dataModule, this.userApi, this.backgroundDispatcher, 0));
        this.deviceListRepository = dagger.internal.a_2.a(new ProviderDispatcher(this.storageRepository, userDataSource, this.backgroundDispatcher, 2));
        this.logRepository = dagger.internal.a_2.a(new ProviderFactory(this.deviceListRepository, 4));
        this.adminSettings = dagger.internal.a_2.a(new AdminDependencyProvider(this.sessionManager, sharedProvider, 1));
        this.cloudAuthRepository = dagger.internal.a_2.a(new ProviderFactory(this.cryptoManager, 11));
        this.wallReaderState = dagger.internal.a_2.a(new ProviderDispatcher(this.unlockUseCase, this.localStore, this.alarmManager, 1));
        this.addDeviceProvider = dagger.internal.a_2.a(new DependencyProvider(this.configApi, this.deviceListRepository, this.sessionManager, this.lockRepository, 1));
        this.pinRepository = dagger.internal.a_2.a(new ProviderFactory(this.preferences, 12));
        Provider routeNavigator = dagger.internal.a_2.a(new ProviderFactory(this.preferences, 13));
        // Takes eight providers, including the local routeNavigator created just before it.
        this.securityState = dagger.internal.a_2.a(new SecurityDependencyFactory(this.accountRepository, this.scannerRepository, this.unlockUseCase, this.shareAccessRepository, this.sessionManager, this.pinRepository, routeNavigator, this.lockRepository));
        this.addLoxxState = dagger.internal.a_2.a(new DependencyProvider(this.unlockUseCase, this.scannerRepository, this.sessionManager, this.lockRepository, 2));
        this.wallReaderDetailState = dagger.internal.a_2.a(new ProviderDispatcher(this.unlockUseCase, this.scannerRepository, this.shareAccessRepository, 0));
        this.presetRepository = dagger.internal.a_2.a(new ProviderFactory(this.deviceListRepository, 5));
        this.wallReaderSettingsState = dagger.internal.a_2.a(new ProviderDispatcher(this.unlockUseCase, this.preferences, this.lockRepository, 3));
        this.tourRepository = dagger.internal.a_2.a(new ProviderFactory(this.deviceListRepository, 10));
        this.initialState = dagger.internal.a_2.a(new FeatureFactory(3));
        Provider adminState = dagger.internal.a_2.a(new AdminDependencyProvider(this.unlockUseCase, this.accountRepository, 0));
        // Must stay after every provider it lists. Twenty-two are passed, the last being the local
        // adminState.
        this.appStateStore = dagger.internal.a_2.a(new AppStoreFactory(this.loxxRepository, this.reduxStore, this.adminProvider, this.addLoxxProvider, this.notificationHelper, this.wallReaderDetailProvider, this.wallReaderSettings, this.usageNotesRepository, this.cloudSyncRepository, this.logRepository, this.adminSettings, this.cloudAuthRepository, this.wallReaderState, this.addDeviceProvider, this.securityState, this.addLoxxState, this.wallReaderDetailState, this.presetRepository, this.wallReaderSettingsState, this.tourRepository, this.initialState, adminState));
        // Each of these factories is stored in a field and also put into the map below, so the map
        // holds these same objects.
        this.streamingFactory = new ProviderFactory(this.deviceListRepository, 9);
        // Takes appStateStore, so it can only follow the AppStore statement.
        this.loginFactory = new ProviderFactory(this.appStateStore, 6);
        this.changePinFactory = new DispatcherProvider(this.unlockUseCase, this.accountRepository, this.alarmManager, this.preferences);
        this.deviceSharingFactory = new DependencyProvider(this.accountRepository, this.unlockUseCase, this.alarmManager, this.sessionManager, 3);
        this.autoLoginFactory = new ProviderFactory(this.sessionManager, 2);
        // Maps each feature class to the factory that creates it.
        dagger.internal.b_2 mapBuilder = new dagger.internal.b_2();
        mapBuilder.s(PresetsViewModel.class, this.streamingFactory);
        mapBuilder.s(LoginFeature.class, this.loginFactory);
        mapBuilder.s(ChangePasswordFeature.class, this.changePinFactory);
        mapBuilder.s(DeviceSettingsFeature.class, this.deviceSharingFactory);
        mapBuilder.s(AutoLoginFeature.class, this.autoLoginFactory);
        // The AddLoxxManualFeature factory is created inline and kept only in the map.
        mapBuilder.s(AddLoxxManualFeature.class, new FeatureFactory(0));
        // The map read from the builder is cast to LinkedHashMap, whose iteration follows
        // insertion order: PresetsViewModel first, AddLoxxManualFeature last.
        MiscModule factoryMap = new MiscModule((LinkedHashMap) mapBuilder.v);
        this.viewModelFactory = dagger.internal.a_2.a(new ProviderFactory(factoryMap, 0));
        this.mainDispatcher = dagger.internal.a_2.a(new CoreModule(applicationModule, 2));
        // Local, used only by the wallReaderController provider on the next line.
        Provider migrationSource = dagger.internal.a_2.a(new SecurityModule(applicationModule, this.localStore, 2));
        this.wallReaderController = dagger.internal.a_2.a(new ProviderDispatcher(migrationSource, this.accountRepository, this.sessionManager, 5));
    }

    @Override // injector.MembersInjector
    public final void inject(Object obj) {
        App app = (App) obj;
        // Builds a new DispatchingAndroidInjector on every call, keyed by activity class:
        // MainActivity maps to switchingProviderZero and SplashActivity to switchingProviderOne.
        // The second, empty map adds no keys.
        app.androidInjector = DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(MainActivity.class, this.switchingProviderZero, SplashActivity.class, this.switchingProviderOne), ImmutableMap.of());
        // Each get() below reads a provider assigned in the constructor, so App receives values
        // from this component's graph only.
        app.rxCameraModelsManager = (RxCameraModelsManager) this.cryptoManager.get();
        app.loxxPreferences = (EncryptedPreferences) this.sessionManager.get();
        app.store = (AppStore) this.appStateStore.get();
        // lockRepository, despite its name, is the AnalyticsManager provider.
        app.analyticsManager = (AnalyticsManager) this.lockRepository.get();
    }
}
