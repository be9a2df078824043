/*
 * Fills the dependency fields of one of twelve fragment types, and the type is chosen by the
 * integer kind. Each constructor that takes a third argument ignores that argument's value. Only
 * the argument's static type picks the overload, which in turn fixes the kind that the
 * four-argument constructor stores. When inject runs, kind selects a switch case. The case casts
 * the object to its fragment type, gives it a fresh injector map from MainComponent, and pulls
 * values such as the analytics manager, view-model factory, store or preferences from the
 * AppComponent providers.
 */
package app.injection;

import com.bravenex.branevel.redux.DownloadImagesAction;
import com.bravenex.branevel.redux.GetImagesAction;

import analytics.AnalyticsManager;
import com.bravenex.branevel.fragment.centrals.security.SecurityFragment;
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderDetailFragment;
import com.bravenex.branevel.fragment.devicesettings.shareaccess.ShareAccessFragment;
import com.bravenex.branevel.fragment.onboard.SetupAppPinFragment;
import com.bravenex.branevel.fragment.onboard.SetupParentFragment;
import com.bravenex.branevel.fragment.onboard.TermsOfUseFragment;
import com.bravenex.branevel.fragment.privacy.PrivacyPolicyFragment;
import com.bravenex.branevel.fragment.splash.SplashFragment;
import com.bravenex.branevel.fragment.streaming.PresetsToursFragment;
import com.bravenex.branevel.fragment.streaming.PtzFragment;
import com.bravenex.branevel.fragment.usagenotes.UsageNotesFragment;
import com.bravenex.branevel.fragment.webview.WebViewFragment;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.redux.AppStore;
import com.bravenex.branevel.repository.CentralRepository;
import app.color.StringHelpers;

public final class FragmentMembersInjector2 implements dagger.android.AndroidInjector {
    // Selects which fragment type this injector fills in.
    public int kind;
    public final AppComponent component;
    /**
     * Supplies the per-fragment injector map; createInjectorMap is called again on every inject.
     */
    public final MainComponent module;

    /**
     * The two-argument form yields kind 0, the PresetsToursFragment case.
     */
    public FragmentMembersInjector2(AppComponent component, MainComponent module) {
        this(component, module, 0, 0);
    }

    @Override
    public final void inject(Object obj) {
        // kind is read on each call, and since it is a public non-final field, inject follows any
        // later reassignment of it.
        int kind = this.kind;
        AppComponent appComponent = this.component;
        MainComponent mainComponent = this.module;
        switch (kind) {
            case 0:
                // Unlike every other case, this one sets androidInjector rather than injectorMap
                // and assigns no analytics manager. A cast to the wrong fragment type throws
                // ClassCastException before any field is set.
                PresetsToursFragment presetsToursFragment = (PresetsToursFragment) obj;
                presetsToursFragment.androidInjector = mainComponent.createInjectorMap();
                // The factory comes from AppComponent.viewModelFactory, which wraps the
                // class-keyed map of six feature factories.
                presetsToursFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            case 1:
                PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) obj;
                privacyPolicyFragment.injectorMap = mainComponent.createInjectorMap();
                privacyPolicyFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                privacyPolicyFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            case 2:
                PtzFragment ptzFragment = (PtzFragment) obj;
                ptzFragment.injectorMap = mainComponent.createInjectorMap();
                ptzFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                ptzFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // PtzFragment receives the AppStore in addition to the three fields set for
                // PrivacyPolicyFragment.
                ptzFragment.store = (AppStore) appComponent.appStateStore.get();
                return;
            case 3:
                SecurityFragment securityFragment = (SecurityFragment) obj;
                securityFragment.injectorMap = mainComponent.createInjectorMap();
                securityFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                securityFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                securityFragment.store = (AppStore) appComponent.appStateStore.get();
                // SecurityFragment and UsageNotesFragment are the only cases that also receive
                // EncryptedPreferences, taken from the sessionManager provider.
                securityFragment.loxxPreferences = (EncryptedPreferences) appComponent.sessionManager.get();
                return;
            case 4:
                SetupAppPinFragment setupAppPinFragment = (SetupAppPinFragment) obj;
                setupAppPinFragment.injectorMap = mainComponent.createInjectorMap();
                setupAppPinFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                setupAppPinFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                setupAppPinFragment.store = (AppStore) appComponent.appStateStore.get();
                return;
            case 5:
                SetupParentFragment setupParentFragment = (SetupParentFragment) obj;
                setupParentFragment.injectorMap = mainComponent.createInjectorMap();
                setupParentFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                setupParentFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // These dependencies are resolved but not assigned to the fragment.
                EncryptedPreferences preferences = (EncryptedPreferences) appComponent.sessionManager.get();
                CentralRepository centralRepository = (CentralRepository) appComponent.accountRepository.get();
                AppStore appStore = (AppStore) appComponent.appStateStore.get();
                return;
            case 6:
                ShareAccessFragment shareAccessFragment = (ShareAccessFragment) obj;
                shareAccessFragment.injectorMap = mainComponent.createInjectorMap();
                shareAccessFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                shareAccessFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                shareAccessFragment.store = (AppStore) appComponent.appStateStore.get();
                return;
            case 7:
                SplashFragment splashFragment = (SplashFragment) obj;
                splashFragment.injectorMap = mainComponent.createInjectorMap();
                splashFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                splashFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            case 8:
                TermsOfUseFragment termsOfUseFragment = (TermsOfUseFragment) obj;
                termsOfUseFragment.injectorMap = mainComponent.createInjectorMap();
                termsOfUseFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                termsOfUseFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                return;
            case 9:
                UsageNotesFragment usageNotesFragment = (UsageNotesFragment) obj;
                usageNotesFragment.injectorMap = mainComponent.createInjectorMap();
                usageNotesFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                usageNotesFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                usageNotesFragment.store = (AppStore) appComponent.appStateStore.get();
                usageNotesFragment.loxxPreferences = (EncryptedPreferences) appComponent.sessionManager.get();
                return;
            case 10:
                WallReaderDetailFragment wallReaderDetailFragment = (WallReaderDetailFragment) obj;
                wallReaderDetailFragment.injectorMap = mainComponent.createInjectorMap();
                wallReaderDetailFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                wallReaderDetailFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                wallReaderDetailFragment.store = (AppStore) appComponent.appStateStore.get();
                return;
            default:
                // Reached for every kind not listed above, including the 11 set by the
                // DeviceSettingsAction constructor. Any such kind casts obj to WebViewFragment.
                WebViewFragment webViewFragment = (WebViewFragment) obj;
                webViewFragment.injectorMap = mainComponent.createInjectorMap();
                webViewFragment.analyticsManager = (AnalyticsManager) appComponent.lockRepository.get();
                webViewFragment.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                webViewFragment.store = (AppStore) appComponent.appStateStore.get();
                return;
        }
    }

    /**
     * The int value is not used; an int argument selects this overload and gives kind 1,
     * PrivacyPolicyFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, int variant) {
        this(appComponent, mainComponent, 1, 0);
    }

    /**
     * Every other constructor delegates here. The fourth argument is not stored.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, int kind, int ignored) {
        this.kind = kind;
        this.component = appComponent;
        this.module = mainComponent;
    }

    /**
     * A StringHelpers argument gives kind 3, SecurityFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, StringHelpers stringFormats) {
        this(appComponent, mainComponent, 3, 0);
    }

    /**
     * Java picks the most specific applicable overload, so this Object form is used only when no
     * other third-argument type matches the argument's static type. It gives kind 2, PtzFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, Object obj) {
        this(appComponent, mainComponent, 2, 0);
    }

    /**
     * Gives kind 11, which no case lists, so inject takes the WebViewFragment default.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, DeviceSettingsAction deviceSettingsAction) {
        this(appComponent, mainComponent, 11, 0);
    }

    /**
     * Gives kind 7, SplashFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, SplashAction splashAction) {
        this(appComponent, mainComponent, 7, 0);
    }

    /**
     * Gives kind 6, ShareAccessFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, ChangePinAction changePinAction) {
        this(appComponent, mainComponent, 6, 0);
    }

    /**
     * Gives kind 4, SetupAppPinFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, SetupAppPinAction setupAppPinAction) {
        this(appComponent, mainComponent, 4, 0);
    }

    /**
     * Gives kind 10, WallReaderDetailFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, WallReaderDetailAction wallReaderDetailAction) {
        this(appComponent, mainComponent, 10, 0);
    }

    /**
     * Gives kind 8, TermsOfUseFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, DownloadImagesAction downloadImagesAction) {
        this(appComponent, mainComponent, 8, 0);
    }

    /**
     * Gives kind 5, SetupParentFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, FilterChangedAction filterChangedAction) {
        this(appComponent, mainComponent, 5, 0);
    }

    /**
     * Gives kind 9, UsageNotesFragment.
     */
    public FragmentMembersInjector2(AppComponent appComponent, MainComponent mainComponent, GetImagesAction getImagesAction) {
        this(appComponent, mainComponent, 9, 0);
    }
}
