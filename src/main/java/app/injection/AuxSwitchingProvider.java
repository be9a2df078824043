/*
 * Maps a fixed switch id to a new injector factory for one screen, reading the AppComponent and
 * the limited component from the held MainComponent on each get call. MainComponent creates one
 * instance for each id from 0 to 12 and registers each under a fragment class. The id therefore
 * has to line up with the case that the chosen factory constructor selects.
 */
package app.injection;

import javax.inject.Provider;

import app.color.StringHelpers;

public final class AuxSwitchingProvider implements Provider {
    public final int switchId;
    public final MainComponent mainComponent;

    public AuxSwitchingProvider(MainComponent mainComponent, int id) {
        this.switchId = id;
        this.mainComponent = mainComponent;
    }

    /**
     * Every call returns a fresh factory; nothing is cached. Trace: id 6 calls the StringHelpers
     * overload of FragmentInjectorFactory, which stores switch 2, so its injector targets
     * PrivacyPolicyFragment. Any id above 11, not only 12, falls to the default SplashModule case.
     */
    @Override
    public final Object get() {
        int switchId = this.switchId;
        AppComponent appComponent = this.mainComponent.appComponent;
        MainComponent mainComponent = this.mainComponent.limitedComponent;
        // Each null argument only selects the matching constructor overload.
        switch (switchId) {
            case 0:
                return new FragmentInjectorFactory(appComponent, mainComponent, (LogsFilterAction) null);

            case 1:
                return new ModuleInjectorFactory(appComponent, mainComponent, (PeriodicUpdateAction) null);

            case 2:
                return new ModuleInjectorFactory(appComponent, mainComponent, (AppPinNoteModule) null);

            case 3:
                return new FragmentInjectorFactory(appComponent, mainComponent, (TermsOfUseModule) null);

            case 4:
                return new ModuleInjectorFactory(appComponent, mainComponent, (Object) null);

            case 5:
                return new ModuleInjectorFactory(appComponent, mainComponent, (LoginToCentralAction) null);

            case 6:
                return new FragmentInjectorFactory(appComponent, mainComponent, (StringHelpers) null);

            case 7:
                return new FragmentInjectorFactory(appComponent, mainComponent, (SetupAppPinModule) null);

            case 8:
                return new ModuleInjectorFactory(appComponent, mainComponent);

            case 9:
                return new ModuleInjectorFactory(appComponent, mainComponent, (LockDatabase) null);

            case 10:
                return new ModuleInjectorFactory(appComponent, mainComponent, (AddAction) null);

            case 11:
                return new FragmentInjectorFactory(appComponent, mainComponent, (ForceUnsetAction) null);

            default:
                return new FragmentInjectorFactory(appComponent, mainComponent, (SplashModule) null);
        }
    }
}
