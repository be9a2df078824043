/*
 * Maps thirty switch ids to new injector factories, reading both components from the held
 * MainComponent on each get. MainComponent builds one instance for each id from 0 to 29 and keys
 * each under a screen class, so renumbering a case means changing that component too. Most cases
 * produce ModuleInjectorFactory. Ids 9, 15, 16, 20, 25, 26 and 27 produce FragmentInjectorFactory,
 * whose overload sets which fragment injector it builds.
 */
package app.injection;

import javax.inject.Provider;

import app.color.StringHelpers;
import app.inject.SecurityModule;
import app.schema.DeleteAppDataAction;
import com.bravenex.branevel.fragment.centrals.security.NoOpLongClickListener;
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsFeature;
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsState;
import com.bravenex.branevel.fragment.pin.AskPinUseCase;
import com.bravenex.branevel.redux.AddCentralBottomSheetAction;
import com.bravenex.branevel.redux.CentralsRefreshAction;

public final class SwitchingProvider2 implements Provider {
    /**
     * Any id outside 0 to 28, including negative ones, reaches the default DeleteAppDataAction
     * case; MainComponent uses 29 for it.
     */
    public final int switchId;
    public final MainComponent mainComponent;

    public SwitchingProvider2(MainComponent mainComponent, int id) {
        this.switchId = id;
        this.mainComponent = mainComponent;
    }

    /**
     * No result is cached, so each call yields a separate factory. Trace: id 26 calls the
     * PtzModule overload, which stores switch 3, so the factory's a method expects a PtzFragment
     * and throws ClassCastException for anything else.
     */
    @Override
    public final Object get() {
        int switchId = this.switchId;
        AppComponent appComponent = this.mainComponent.appComponent;
        // The same object as mainComponent, since MainComponent sets limitedComponent to itself.
        MainComponent MainComponentInstance = this.mainComponent.limitedComponent;

        // Each null argument only selects the matching constructor overload.
        switch (switchId) {
            case 0:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (AppSettingsModule) null);

            case 1:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (ItemClickAdapter) null);

            case 2:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (DeviceSettingsState) null);

            case 3:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (AskPinUseCase) null);

            case 4:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (ExportModule) null);

            case 5:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (CentralsRefreshAction) null);

            case 6:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (NoOpLongClickListener) null);

            case 7:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (HotKeyViewHolder) null);

            case 8:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (CamerasPagerModule) null);

            case 9:
                // UsageNotesModule selects switch 10 in FragmentInjectorFactory, the
                // UsageNotesFragment case.
                return new FragmentInjectorFactory(appComponent, MainComponentInstance, (UsageNotesModule) null);

            case 10:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (LoxxLoginModule) null);

            case 11:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (AdminAction) null);

            case 12:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (DeviceSettingsFeature) null);

            case 13:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (CentralDatabase) null);

            case 14:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (CentralIdEnteredAction) null);

            case 15:
                // ShareAccessModule selects switch 7, the ShareAccessFragment case.
                return new FragmentInjectorFactory(appComponent, MainComponentInstance, (ShareAccessModule) null);

            case 16:
                // SecurityModule selects switch 4, the SecurityFragment case.
                return new FragmentInjectorFactory(appComponent, MainComponentInstance, (SecurityModule) null);

            case 17:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (LoopAnimationListener) null);

            case 18:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (ImageDetailsModule) null);

            case 19:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (CentralsDiscoveredAction) null);

            case 20:
                // WallReaderDetailModule selects switch 11, the WallReaderDetailFragment case.
                return new FragmentInjectorFactory(appComponent, MainComponentInstance, (WallReaderDetailModule) null);

            case 21:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (LogoutAction) null);

            case 22:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (CameraVideoHistoryModule) null);

            case 23:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (AddCentralBottomSheetAction) null);

            case 24:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (BottomSystemSecurityModule) null);

            case 25:
                // The Object cast picks the Object overload, which is switch 1,
                // PresetsToursFragment.
                return new FragmentInjectorFactory(appComponent, MainComponentInstance, (Object) null);

            case 26:
                return new FragmentInjectorFactory(appComponent, MainComponentInstance, (PtzModule) null);

            case 27:
                // With no third argument, the two-argument constructor gives switch 0, the
                // ListDialog injector.
                return new FragmentInjectorFactory(appComponent, MainComponentInstance);

            case 28:
                // StringHelpers here selects a ModuleInjectorFactory overload, while the same type
                // in FragmentInjectorFactory means PrivacyPolicyFragment. A type's meaning depends
                // on the class it is passed to.
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (StringHelpers) null);

            default:
                return new ModuleInjectorFactory(appComponent, MainComponentInstance, (DeleteAppDataAction) null);
        }
    }
}
