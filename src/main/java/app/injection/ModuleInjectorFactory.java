/*
 * Holds the two components and a screen number, and on each a(...) call builds a new members
 * injector for that screen; the object passed to a(...) is ignored. The key constructors differ
 * only in the type of their last parameter, so the one a caller names, by passing a typed or cast
 * null, fixes the screen number: 0 to 28, or STREAM. The int constructor bypasses that choice and
 * takes any number as given, and no range check stands between it and FragmentMembersInjector.
 */
package app.injection;

import app.color.StringHelpers;
import app.schema.DeleteAppDataAction;

import com.bravenex.branevel.fragment.centrals.security.NoOpLongClickListener;
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsFeature;
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsState;
import com.bravenex.branevel.fragment.pin.AskPinUseCase;
import com.bravenex.branevel.redux.AddCentralBottomSheetAction;
import com.bravenex.branevel.redux.CentralsRefreshAction;

/**
 * Builds the members injector of one screen, picked by the constructor used (the type of its last
 * argument, whose value is never read): the camera stream gets its own injector, every other screen
 * a FragmentMembersInjector for its case.
 */
public final class ModuleInjectorFactory implements pa.a_2 {
    /** The FragmentMembersInjector case of the screen; STREAM for the camera stream. */
    public final int screen;
    /**
     * Passed unchanged to every injector built; this factory never reads it.
     */
    public final AppComponent appComponent;
    public final MainComponent mainComponent;

    /**
     * -1 lies below the screen numbers 0 to 28 that the key constructors set, so it never collides
     * with a FragmentMembersInjector case.
     */
    public static final int STREAM = -1;

    /**
     * An int literal as the third argument binds here, not to the Object overload, because an
     * exact primitive match is chosen before boxing is considered; for example, (app, main, 5)
     * gives screen 5 directly.
     */
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, int screen) {
        this.screen = screen;
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    /**
     * Each call returns a new injector. The argument plays no part in the choice; only the screen
     * fixed at construction does.
     */
    @Override
    public final dagger.android.AndroidInjector a(Object object) {
        if (this.screen == STREAM) {
            return new StreamingFragmentMembersInjector(this.appComponent, this.mainComponent);
        }
        // The trailing 0 is the same for every screen.
        return new FragmentMembersInjector(this.appComponent, this.mainComponent, this.screen, 0);
    }

    // AddLoxxFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent) {
        // The no-key constructor sets screen 0, so a caller with only the two components gets the
        // AddLoxxFragment injector.
        this(appComponent, mainComponent, 0);
    }

    // AddLoxxManualFragment; callers cast the null to Object.
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, Object key) {
        // With this many reference-typed overloads a bare null is ambiguous and does not compile.
        // Only a null cast to Object, or any Object-typed variable whatever it holds, reaches this
        // overload and gives screen 1.
        this(appComponent, mainComponent, 1);
    }

    // AdministrationFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, StringHelpers key) {
        // Screen numbers follow the order of the key constructors, from 2 here up to 28. A new
        // screen needs a key type that no other overload here already uses.
        this(appComponent, mainComponent, 2);
    }

    // AppPinNoteFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, AppPinNoteModule key) {
        this(appComponent, mainComponent, 3);
    }

    // AppSettingsFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, AppSettingsModule key) {
        this(appComponent, mainComponent, 4);
    }

    // AskPinFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, LockDatabase key) {
        this(appComponent, mainComponent, 5);
    }

    // AutoLoginFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, LoopAnimationListener key) {
        this(appComponent, mainComponent, 6);
    }

    // BottomSheetFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, DeleteAppDataAction key) {
        this(appComponent, mainComponent, 7);
    }

    // BottomSystemSecurityFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, BottomSystemSecurityModule key) {
        this(appComponent, mainComponent, 8);
    }

    // CameraImageHistoryFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, DeviceSettingsFeature key) {
        // DeviceSettingsFeature as key gives screen 9, the CameraImageHistoryFragment case, while
        // DeviceSettingsFragment comes from the CentralDatabase key as 16.
        this(appComponent, mainComponent, 9);
    }

    // CameraVideoHistoryFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, CameraVideoHistoryModule key) {
        this(appComponent, mainComponent, 10);
    }

    // CamerasFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, NoOpLongClickListener key) {
        this(appComponent, mainComponent, 11);
    }

    // CamerasPagerFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, CamerasPagerModule key) {
        this(appComponent, mainComponent, 12);
    }

    // CentralsFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, AddAction key) {
        this(appComponent, mainComponent, 13);
    }

    // ChangePasswordFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, DeviceSettingsState key) {
        this(appComponent, mainComponent, 14);
    }

    // ChangePinFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, ItemClickAdapter key) {
        this(appComponent, mainComponent, 15);
    }

    // DeviceSettingsFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, CentralDatabase key) {
        this(appComponent, mainComponent, 16);
    }

    // ExportFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, ExportModule key) {
        this(appComponent, mainComponent, 17);
    }

    // ForceUnsetDeleteTagFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, CentralIdEnteredAction key) {
        this(appComponent, mainComponent, 18);
    }

    // GdprNoteFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, LogoutAction key) {
        this(appComponent, mainComponent, 19);
    }

    // HistoryFragmentsContainer
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, AddCentralBottomSheetAction key) {
        this(appComponent, mainComponent, 20);
    }

    // ImageDetailsFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, ImageDetailsModule key) {
        this(appComponent, mainComponent, 21);
    }

    // LegalInfoFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, LoginToCentralAction key) {
        this(appComponent, mainComponent, 22);
    }

    // LegalNotesFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, AdminAction key) {
        this(appComponent, mainComponent, 23);
    }

    // LockDetailFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, CentralsDiscoveredAction key) {
        this(appComponent, mainComponent, 24);
    }

    // LogHomeFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, AskPinUseCase key) {
        // AskPinUseCase as key gives 25, LogHomeFragment; AskPinFragment itself is reached through
        // LockDatabase, as screen 5.
        this(appComponent, mainComponent, 25);
    }

    // LogPdfFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, CentralsRefreshAction key) {
        this(appComponent, mainComponent, 26);
    }

    // ConfirmationDialog
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, PeriodicUpdateAction key) {
        // Screen 27 serves ConfirmationDialog, numbered between the LogPdfFragment and
        // LoxxLoginFragment cases.
        this(appComponent, mainComponent, 27);
    }

    // LoxxLoginFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, LoxxLoginModule key) {
        this(appComponent, mainComponent, 28);
    }

    // CameraStreamFragment
    public ModuleInjectorFactory(AppComponent appComponent, MainComponent mainComponent, HotKeyViewHolder key) {
        // The one overload that does not set a number for FragmentMembersInjector: a(...) turns
        // STREAM into a StreamingFragmentMembersInjector, which takes no screen.
        this(appComponent, mainComponent, STREAM);
    }
}
