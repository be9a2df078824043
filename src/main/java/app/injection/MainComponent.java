/*
 * Holds one provider per fragment or dialog screen and uses them to inject MainActivity and to
 * build the class-keyed injector map that MainActivity and CameraStreamFragment receive. The
 * constructor creates thirty SwitchingProvider2 instances with ids 0 to 29 and thirteen
 * AuxSwitchingProvider instances with ids 0 to 12, each id used once. createInjectorMap pairs each
 * provider with its class, plus the two activity providers held by AppComponent, for 45 entries.
 * The providers build nothing until get is called, and every get returns a new factory.
 */
package app.injection;

import analytics.AnalyticsManager;
import com.bravenex.branevel.MainActivity;
import com.bravenex.branevel.SplashActivity;
import com.bravenex.branevel.dialog.ConfirmationDialog;
import com.bravenex.branevel.dialog.ListDialog;
import com.bravenex.branevel.fragment.add.AddLoxxFragment;
import com.bravenex.branevel.fragment.add.AddLoxxManualFragment;
import com.bravenex.branevel.fragment.admin.AdministrationFragment;
import com.bravenex.branevel.fragment.appsettings.AppSettingsFragment;
import com.bravenex.branevel.fragment.autologin.AutoLoginFragment;
import com.bravenex.branevel.fragment.camera.CamerasFragment;
import com.bravenex.branevel.fragment.centrals.CentralsFragment;
import com.bravenex.branevel.fragment.centrals.security.BottomSystemSecurityFragment;
import com.bravenex.branevel.fragment.centrals.security.SecurityFragment;
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailFragment;
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderDetailFragment;
import com.bravenex.branevel.fragment.changepin.ChangePasswordFragment;
import com.bravenex.branevel.fragment.changepin.ChangePinFragment;
import com.bravenex.branevel.fragment.devicesettings.BottomSheetFragment;
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsFragment;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagFragment;
import com.bravenex.branevel.fragment.devicesettings.shareaccess.ShareAccessFragment;
import com.bravenex.branevel.fragment.history.HistoryFragmentsContainer;
import com.bravenex.branevel.fragment.history.image.CameraImageHistoryFragment;
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryFragment;
import com.bravenex.branevel.fragment.image.ImageDetailsFragment;
import com.bravenex.branevel.fragment.legalinfo.LegalInfoFragment;
import com.bravenex.branevel.fragment.legalnotes.LegalNotesFragment;
import com.bravenex.branevel.fragment.login.LoxxLoginFragment;
import com.bravenex.branevel.fragment.logs.LogHomeFragment;
import com.bravenex.branevel.fragment.logs.export.ExportFragment;
import com.bravenex.branevel.fragment.logs.export.pdf.LogPdfFragment;
import com.bravenex.branevel.fragment.onboard.AppPinNoteFragment;
import com.bravenex.branevel.fragment.onboard.GdprNoteFragment;
import com.bravenex.branevel.fragment.onboard.SetupAppPinFragment;
import com.bravenex.branevel.fragment.onboard.SetupParentFragment;
import com.bravenex.branevel.fragment.onboard.TermsOfUseFragment;
import com.bravenex.branevel.fragment.pin.AskPinFragment;
import com.bravenex.branevel.fragment.privacy.PrivacyPolicyFragment;
import com.bravenex.branevel.fragment.splash.SplashFragment;
import com.bravenex.branevel.fragment.streaming.CameraStreamFragment;
import com.bravenex.branevel.fragment.streaming.CamerasPagerFragment;
import com.bravenex.branevel.fragment.streaming.PresetsToursFragment;
import com.bravenex.branevel.fragment.streaming.PtzFragment;
import com.bravenex.branevel.fragment.usagenotes.UsageNotesFragment;
import com.bravenex.branevel.fragment.webview.WebViewFragment;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.redux.AppStore;
import com.bravenex.branevel.repository.CentralRepository;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.i2_2;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import session.LoxxSession;

public final class MainComponent implements dagger.android.AndroidInjector  {

    /**
     * Always this same instance, set by the field initializer before the constructor body runs.
     * The switching providers read it in get and pass it on as the component the factories
     * receive.
     */
    public final MainComponent limitedComponent = this;
    /**
     * Supplies the application-wide providers used in inject and the two activity providers placed
     * first in the injector map.
     */
    public final AppComponent appComponent;

    /**
     * Fields are not declared in id order. The id each one gets is set in the constructor and the
     * class it serves is set in createInjectorMap, so changing a screen means keeping both places
     * and the provider type's switch in step.
     */
    public SwitchingProvider2 loxxLoginFragmentProvider;
    public SwitchingProvider2 gdprNoteFragmentProvider;

    /**
     * The two switching provider types number their ids separately. For example,
     * SwitchingProvider2 id 10 builds the LoxxLoginModule factory while AuxSwitchingProvider id 10
     * builds the AddAction one.
     */
    public AuxSwitchingProvider appPinNoteFragmentProvider;
    public AuxSwitchingProvider setupAppPinFragmentProvider;

    public AuxSwitchingProvider addLoxxFragmentProvider;
    public AuxSwitchingProvider askPinFragmentProvider;
    public AuxSwitchingProvider centralsFragmentProvider;
    public AuxSwitchingProvider webViewFragmentProvider;
    public AuxSwitchingProvider splashFragmentProvider;

    public SwitchingProvider2 appSettingsFragmentProvider;
    public SwitchingProvider2 changePinFragmentProvider;
    public SwitchingProvider2 changePasswordFragmentProvider;
    public SwitchingProvider2 logHomeFragmentProvider;
    public SwitchingProvider2 exportFragmentProvider;
    public SwitchingProvider2 logPdfFragmentProvider;
    public SwitchingProvider2 camerasFragmentProvider;
    /**
     * Registered under CameraStreamFragment in createInjectorMap.
     */
    public SwitchingProvider2 streamingFragmentProvider;
    public SwitchingProvider2 camerasPagerFragmentProvider;
    public SwitchingProvider2 usageNotesFragmentProvider;
    public SwitchingProvider2 legalNotesFragmentProvider;
    public SwitchingProvider2 cameraImageHistoryFragmentProvider;
    public SwitchingProvider2 deviceSettingsFragmentProvider;
    public SwitchingProvider2 forceUnsetDeleteTagFragmentProvider;
    public SwitchingProvider2 shareAccessFragmentProvider;
    public SwitchingProvider2 securityFragmentProvider;
    public SwitchingProvider2 autoLoginFragmentProvider;
    public SwitchingProvider2 imageDetailsFragmentProvider;
    public SwitchingProvider2 lockDetailFragmentProvider;
    public SwitchingProvider2 wallReaderDetailFragmentProvider;
    public SwitchingProvider2 cameraVideoHistoryFragmentProvider;

    public SwitchingProvider2 historyFragmentsContainerProvider;
    /**
     * Registered under BottomSystemSecurityFragment.
     */
    public SwitchingProvider2 securityOptionsProvider;
    public SwitchingProvider2 presetsToursFragmentProvider;
    /**
     * Registered under PtzFragment; SwitchingProvider2 id 26 builds the PtzFragment injector
     * factory.
     */
    public SwitchingProvider2 streamingOptionsProvider;
    /**
     * Registered under ListDialog; id 27 uses the two-argument FragmentInjectorFactory, which is
     * switch 0.
     */
    public SwitchingProvider2 dialogProvider;
    public SwitchingProvider2 administrationFragmentProvider;
    /**
     * Registered under BottomSheetFragment.
     */
    public SwitchingProvider2 deviceSettingsOptionsProvider;

    public AuxSwitchingProvider setupParentFragmentProvider;
    /**
     * Registered under ConfirmationDialog.
     */
    public AuxSwitchingProvider dialogOptionsProvider;
    public AuxSwitchingProvider termsOfUseFragmentProvider;
    public AuxSwitchingProvider addLoxxManualFragmentProvider;
    public AuxSwitchingProvider legalInfoFragmentProvider;
    public AuxSwitchingProvider privacyPolicyFragmentProvider;


    /**
     * Creates every provider up front but builds no factories. Each provider only stores this
     * component and an id, so the order of these assignments does not matter. Trace:
     * setupParentFragmentProvider gets Aux id 0, whose get calls the LogsFilterAction overload of
     * FragmentInjectorFactory, selecting switch 6 for SetupParentFragment.
     */
    public MainComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.loxxLoginFragmentProvider = new SwitchingProvider2(this, 10);
        this.gdprNoteFragmentProvider = new SwitchingProvider2(this, 21);
        this.appPinNoteFragmentProvider = new AuxSwitchingProvider(this, 2);
        this.setupAppPinFragmentProvider = new AuxSwitchingProvider(this, 7);
        this.addLoxxFragmentProvider = new AuxSwitchingProvider(this, 8);
        this.askPinFragmentProvider = new AuxSwitchingProvider(this, 9);
        this.centralsFragmentProvider = new AuxSwitchingProvider(this, 10);
        this.webViewFragmentProvider = new AuxSwitchingProvider(this, 11);
        this.splashFragmentProvider = new AuxSwitchingProvider(this, 12);
        this.appSettingsFragmentProvider = new SwitchingProvider2(this, 0);
        this.changePinFragmentProvider = new SwitchingProvider2(this, 1);
        this.changePasswordFragmentProvider = new SwitchingProvider2(this, 2);
        this.logHomeFragmentProvider = new SwitchingProvider2(this, 3);
        this.exportFragmentProvider = new SwitchingProvider2(this, 4);
        this.logPdfFragmentProvider = new SwitchingProvider2(this, 5);
        this.camerasFragmentProvider = new SwitchingProvider2(this, 6);
        this.streamingFragmentProvider = new SwitchingProvider2(this, 7);
        this.camerasPagerFragmentProvider = new SwitchingProvider2(this, 8);
        this.usageNotesFragmentProvider = new SwitchingProvider2(this, 9);
        this.legalNotesFragmentProvider = new SwitchingProvider2(this, 11);
        this.cameraImageHistoryFragmentProvider = new SwitchingProvider2(this, 12);
        this.deviceSettingsFragmentProvider = new SwitchingProvider2(this, 13);
        this.forceUnsetDeleteTagFragmentProvider = new SwitchingProvider2(this, 14);
        this.shareAccessFragmentProvider = new SwitchingProvider2(this, 15);
        this.securityFragmentProvider = new SwitchingProvider2(this, 16);
        this.autoLoginFragmentProvider = new SwitchingProvider2(this, 17);
        this.imageDetailsFragmentProvider = new SwitchingProvider2(this, 18);
        this.lockDetailFragmentProvider = new SwitchingProvider2(this, 19);
        this.wallReaderDetailFragmentProvider = new SwitchingProvider2(this, 20);
        this.cameraVideoHistoryFragmentProvider = new SwitchingProvider2(this, 22);
        this.historyFragmentsContainerProvider = new SwitchingProvider2(this, 23);
        this.securityOptionsProvider = new SwitchingProvider2(this, 24);
        this.presetsToursFragmentProvider = new SwitchingProvider2(this, 25);
        this.streamingOptionsProvider = new SwitchingProvider2(this, 26);
        this.dialogProvider = new SwitchingProvider2(this, 27);
        this.administrationFragmentProvider = new SwitchingProvider2(this, 28);
        this.deviceSettingsOptionsProvider = new SwitchingProvider2(this, 29);
        this.setupParentFragmentProvider = new AuxSwitchingProvider(this, 0);
        this.dialogOptionsProvider = new AuxSwitchingProvider(this, 1);
        this.termsOfUseFragmentProvider = new AuxSwitchingProvider(this, 3);
        this.addLoxxManualFragmentProvider = new AuxSwitchingProvider(this, 4);
        this.legalInfoFragmentProvider = new AuxSwitchingProvider(this, 5);
        this.privacyPolicyFragmentProvider = new AuxSwitchingProvider(this, 6);
    }

    /**
     * The cast throws ClassCastException for anything but a MainActivity. A newly built injector
     * map is installed first, then five fields are filled from AppComponent providers. Each get
     * result is cast to the field's declared type, so a provider that yields another type fails
     * here.
     */
    @Override
    public final void inject(Object obj) {
        MainActivity mainActivity = (MainActivity) obj;
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(mainActivity, createInjectorMap());
        mainActivity.navigator = (LoxxSession) this.appComponent.appConfig.get();
        mainActivity.store = (AppStore) this.appComponent.appStateStore.get();
        mainActivity.loxxPreferences = (EncryptedPreferences) this.appComponent.sessionManager.get();
        mainActivity.centralRepository = (CentralRepository) this.appComponent.accountRepository.get();
        mainActivity.analyticsManager = (AnalyticsManager) this.appComponent.lockRepository.get();
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call, so inject and
     * StreamingFragmentMembersInjector each receive their own, though all share the same provider
     * instances.
     */
    public final DispatchingAndroidInjector<Object> createInjectorMap() {
        // Equals the number of class entries added below: two activity providers, thirty
        // SwitchingProvider2 and thirteen AuxSwitchingProvider. Adding or removing a screen should
        // keep this in step.
        int expectedSize = 45;
        i2_2.j(expectedSize, "expectedSize");

        com.google.common.collect.v1_2 builder = new com.google.common.collect.v1_2(expectedSize);
        AppComponent components = this.appComponent;
        // The two activity entries use providers held by AppComponent; every other entry uses a
        // provider created in this component's constructor.
        builder.b(MainActivity.class, components.switchingProviderZero);
        builder.b(SplashActivity.class, components.switchingProviderOne);
        builder.b(LoxxLoginFragment.class, this.loxxLoginFragmentProvider);
        builder.b(GdprNoteFragment.class, this.gdprNoteFragmentProvider);

        builder.b(AppPinNoteFragment.class, this.appPinNoteFragmentProvider);
        builder.b(SetupAppPinFragment.class, this.setupAppPinFragmentProvider);

        builder.b(AddLoxxFragment.class, this.addLoxxFragmentProvider);
        builder.b(AskPinFragment.class, this.askPinFragmentProvider);
        builder.b(CentralsFragment.class, this.centralsFragmentProvider);
        builder.b(WebViewFragment.class, this.webViewFragmentProvider);
        builder.b(SplashFragment.class, this.splashFragmentProvider);

        // From here to BottomSheetFragment the values are SwitchingProvider2 fields, and each
        // class must agree with the case its provider's id reaches. Example: AppSettingsFragment
        // uses id 0, whose case builds ModuleInjectorFactory through the AppSettingsModule
        // overload.
        builder.b(AppSettingsFragment.class, this.appSettingsFragmentProvider);
        builder.b(ChangePinFragment.class, this.changePinFragmentProvider);
        builder.b(ChangePasswordFragment.class, this.changePasswordFragmentProvider);
        builder.b(LogHomeFragment.class, this.logHomeFragmentProvider);
        builder.b(ExportFragment.class, this.exportFragmentProvider);
        builder.b(LogPdfFragment.class, this.logPdfFragmentProvider);
        builder.b(CamerasFragment.class, this.camerasFragmentProvider);
        builder.b(CameraStreamFragment.class, this.streamingFragmentProvider);
        builder.b(CamerasPagerFragment.class, this.camerasPagerFragmentProvider);
        builder.b(UsageNotesFragment.class, this.usageNotesFragmentProvider);
        builder.b(LegalNotesFragment.class, this.legalNotesFragmentProvider);
        builder.b(CameraImageHistoryFragment.class, this.cameraImageHistoryFragmentProvider);
        builder.b(DeviceSettingsFragment.class, this.deviceSettingsFragmentProvider);
        builder.b(ForceUnsetDeleteTagFragment.class, this.forceUnsetDeleteTagFragmentProvider);
        builder.b(ShareAccessFragment.class, this.shareAccessFragmentProvider);
        builder.b(SecurityFragment.class, this.securityFragmentProvider);
        builder.b(AutoLoginFragment.class, this.autoLoginFragmentProvider);
        builder.b(ImageDetailsFragment.class, this.imageDetailsFragmentProvider);
        builder.b(LockDetailFragment.class, this.lockDetailFragmentProvider);
        builder.b(WallReaderDetailFragment.class, this.wallReaderDetailFragmentProvider);
        builder.b(CameraVideoHistoryFragment.class, this.cameraVideoHistoryFragmentProvider);
        builder.b(HistoryFragmentsContainer.class, this.historyFragmentsContainerProvider);
        // BottomSystemSecurityFragment is served by securityOptionsProvider, id 24, not by
        // securityFragmentProvider, which serves SecurityFragment.
        builder.b(BottomSystemSecurityFragment.class, this.securityOptionsProvider);
        builder.b(PresetsToursFragment.class, this.presetsToursFragmentProvider);
        // PtzFragment is served by streamingOptionsProvider, id 26, while CameraStreamFragment
        // uses streamingFragmentProvider, id 7.
        builder.b(PtzFragment.class, this.streamingOptionsProvider);
        builder.b(ListDialog.class, this.dialogProvider);
        builder.b(AdministrationFragment.class, this.administrationFragmentProvider);
        builder.b(BottomSheetFragment.class, this.deviceSettingsOptionsProvider);

        // The remaining six are AuxSwitchingProvider entries, with ids 0, 1, 3, 4, 5 and 6.
        builder.b(SetupParentFragment.class, this.setupParentFragmentProvider);
        builder.b(ConfirmationDialog.class, this.dialogOptionsProvider);
        builder.b(TermsOfUseFragment.class, this.termsOfUseFragmentProvider);
        builder.b(AddLoxxManualFragment.class, this.addLoxxManualFragmentProvider);
        builder.b(LegalInfoFragment.class, this.legalInfoFragmentProvider);
        builder.b(PrivacyPolicyFragment.class, this.privacyPolicyFragmentProvider);
        // Each class appears only once in the calls above.
        ImmutableMap injectionMap = builder.a();

        // No entries are supplied for the second map passed to the DispatchingAndroidInjector
        // factory.
        ImmutableMap componentDependencies = ImmutableMap.of();
        return DispatchingAndroidInjector_Factory.newInstance(injectionMap, componentDependencies);
    }
}
