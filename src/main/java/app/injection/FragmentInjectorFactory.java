/*
 * Builds member injectors for thirteen fragment and dialog classes, choosing one by a switch id
 * stored at construction. The switching providers create it through typed constructor overloads
 * whose only effect is to set that id. The injector framework then calls a with the fragment
 * instance, which is checked against the class expected for that id before a new
 * FragmentMembersInjector or FragmentMembersInjector2 is returned with both components. Ids 0 to
 * 11 have their own cases; every other id, including the 12 set by the ForceUnsetAction overload,
 * reaches WebViewFragment.
 */
package app.injection;

import com.bravenex.branevel.redux.DownloadImagesAction;
import com.bravenex.branevel.redux.GetImagesAction;

import com.bravenex.branevel.dialog.ListDialog;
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
import java.util.Objects;
import app.color.StringHelpers;
import app.inject.SecurityModule;

public final class FragmentInjectorFactory implements pa.a_2 {
    /**
     * Not final, and a reads it on every call, so the case is decided at call time rather than
     * fixed at construction.
     */
    public int switchId;
    public final AppComponent appComponent;
    public final MainComponent mainComponent;

    /**
     * The two-argument form uses id 0, the ListDialog injector; SwitchingProvider2 id 27 relies on
     * this.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent) {
        this(appComponent, mainComponent, 0);
    }

    /**
     * A cast of the wrong type throws ClassCastException, and a null passes the cast but then
     * fails requireNonNull. A mismatch between the class a provider is registered under and the id
     * it stores therefore fails here instead of injecting the wrong type. Each call returns a new
     * injector.
     */
    @Override
    public final dagger.android.AndroidInjector a(Object object) {
        int fragmentArgs = this.switchId;
        MainComponent mainComponent = this.mainComponent;
        AppComponent appComponent = this.appComponent;

        // Each null argument only selects the matching constructor overload.
        switch (fragmentArgs) {
            case 0:
                Objects.requireNonNull((ListDialog) object);
                return new FragmentMembersInjector(appComponent, mainComponent, (ListDialogAction) null);

            case 1:
                Objects.requireNonNull((PresetsToursFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent);

            case 2:
                Objects.requireNonNull((PrivacyPolicyFragment) object);
                // Case 2 uses the int overload of FragmentMembersInjector2 with 0, unlike its
                // neighbours, which pass a typed null.
                return new FragmentMembersInjector2(appComponent, mainComponent, 0);

            case 3:
                Objects.requireNonNull((PtzFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (Object) null);

            case 4:
                Objects.requireNonNull((SecurityFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (StringHelpers) null);

            case 5:
                Objects.requireNonNull((SetupAppPinFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (SetupAppPinAction) null);

            case 6:
                Objects.requireNonNull((SetupParentFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (FilterChangedAction) null);

            case 7:
                Objects.requireNonNull((ShareAccessFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (ChangePinAction) null);

            case 8:
                Objects.requireNonNull((SplashFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (SplashAction) null);

            case 9:
                Objects.requireNonNull((TermsOfUseFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (DownloadImagesAction) null);

            case 10:
                Objects.requireNonNull((UsageNotesFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (GetImagesAction) null);

            case 11:
                Objects.requireNonNull((WallReaderDetailFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (WallReaderDetailAction) null);

            default:
                Objects.requireNonNull((WebViewFragment) object);
                return new FragmentMembersInjector2(appComponent, mainComponent, (DeviceSettingsAction) null);
        }
    }

    /**
     * The constructor that stores the id; every other constructor delegates here with a fixed
     * value.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, int arbitraryValue) {
        this.switchId = arbitraryValue;
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    // The constructors below only pick the switch case; their last argument is never used.
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, StringHelpers stringFormats) {
        // StringHelpers selects 2, the PrivacyPolicyFragment injector.
        this(appComponent, mainComponent, 2);
    }

    /**
     * Object selects 1, the PresetsToursFragment injector, used by SwitchingProvider2 id 25.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, Object object) {
        this(appComponent, mainComponent, 1);
    }

    /**
     * ForceUnsetAction selects 12, which has no case of its own and falls to the default
     * WebViewFragment branch; AuxSwitchingProvider id 11 uses it.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, ForceUnsetAction forceUnsetAction) {
        this(appComponent, mainComponent, 12);
    }

    /**
     * SplashModule selects 8, the SplashFragment case.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, SplashModule splashModule) {
        this(appComponent, mainComponent, 8);
    }

    /**
     * WallReaderDetailModule selects 11, the WallReaderDetailFragment case.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, WallReaderDetailModule wallReaderDetailModule) {
        this(appComponent, mainComponent, 11);
    }

    /**
     * ShareAccessModule selects 7, the ShareAccessFragment case.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, ShareAccessModule shareAccessModule) {
        this(appComponent, mainComponent, 7);
    }

    /**
     * TermsOfUseModule selects 9, the TermsOfUseFragment case.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, TermsOfUseModule termsOfUseModule) {
        this(appComponent, mainComponent, 9);
    }

    /**
     * LogsFilterAction selects 6, the SetupParentFragment case. The parameter type does not name
     * the fragment, so the mapping is only visible through the switch in a.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, LogsFilterAction logsFilterAction) {
        this(appComponent, mainComponent, 6);
    }

    /**
     * SetupAppPinModule selects 5, the SetupAppPinFragment case.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, SetupAppPinModule setupAppPinModule) {
        this(appComponent, mainComponent, 5);
    }

    /**
     * PtzModule selects 3, the PtzFragment case.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, PtzModule ptzModule) {
        this(appComponent, mainComponent, 3);
    }

    /**
     * SecurityModule selects 4, the SecurityFragment case.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, SecurityModule securityModule) {
        this(appComponent, mainComponent, 4);
    }

    /**
     * UsageNotesModule selects 10, the UsageNotesFragment case. Each id from 1 through 12 has
     * exactly one selecting overload in this class.
     */
    public FragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent, UsageNotesModule usageNotesModule) {
        this(appComponent, mainComponent, 10);
    }
}
