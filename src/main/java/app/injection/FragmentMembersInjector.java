/*
 * Fills the injectable fields of one fragment or dialog type from shared providers, with the
 * target type fixed when the injector is built. Each shorter constructor ignores any extra
 * argument and forwards a fixed case index to the four-argument constructor. The compile-time type
 * of that argument therefore decides which type inject() serves. inject() switches on caseIndex,
 * casts the target to the matching class, and writes its fields. Most values come from get() calls
 * on AppComponent providers, plus a fresh injector map from the MainComponent. The caller must
 * pass a target of the class the index names, or the cast throws ClassCastException.
 */
package app.injection;

import com.bravenex.branevel.fragment.logs.AnimatedViewHolder;
import com.bravenex.branevel.redux.AppBaseAction;
import com.bravenex.branevel.redux.NavigateAction;
import com.bravenex.branevel.redux.PinAction;
import com.bravenex.branevel.redux.SettingsAction;

import com.bravenex.branevel.fragment.add.AddLoxxFragment;
import com.bravenex.branevel.fragment.add.AddLoxxManualFragment;
import com.bravenex.branevel.fragment.admin.AdministrationFragment;
import com.bravenex.branevel.fragment.appsettings.AppSettingsFragment;
import com.bravenex.branevel.fragment.autologin.AutoLoginFragment;
import com.bravenex.branevel.fragment.camera.CamerasFragment;
import com.bravenex.branevel.fragment.centrals.CentralsFragment;
import com.bravenex.branevel.fragment.centrals.security.BottomSystemSecurityFragment;
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailFragment;
import com.bravenex.branevel.fragment.changepin.ChangePasswordFragment;
import com.bravenex.branevel.fragment.changepin.ChangePinFragment;
import com.bravenex.branevel.fragment.devicesettings.BottomSheetFragment;
import com.bravenex.branevel.fragment.devicesettings.DeviceSettingsFragment;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagFragment;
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
import com.bravenex.branevel.fragment.pin.AskPinFragment;
import com.bravenex.branevel.fragment.streaming.CamerasPagerFragment;
import com.bravenex.branevel.fragment.streaming.PresetsViewModel;
import com.bravenex.branevel.dialog.ConfirmationDialog;
import com.bravenex.branevel.dialog.ListDialog;
import app.color.StringHelpers;

/* Injects the members of one fragment or dialog type; the constructor used picks the type. */
public final class FragmentMembersInjector implements dagger.android.AndroidInjector {
    /**
     * Supplies the providers that inject() reads with get().
     */
    public final AppComponent component;
    /**
     * Supplies createInjectorMap(). inject() calls it once per target, so each fragment gets the
     * map from its own call and nothing is cached in this class.
     */
    public final MainComponent module;
    /**
     * Selects the case in inject(). It is not final, so changing it after construction changes which
     * type inject() expects and casts to.
     */
    public int caseIndex;

    /**
     * Selects case 0, AddLoxxFragment. It is the only overload that takes just the two components.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module) {
        this(component, module, (int) 0, 0);
    }

    /* The int argument only tells this overload apart. */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final int marker) {
        this(component, module, (int) 1, 0);
    }

    /**
     * Selects case 28, LoxxLoginFragment. The action is only used to choose this overload and is
     * not kept.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final NavigateAction action) {
        this(component, module, (int) 28, 0);
    }

    /**
     * Selects case 13, CentralsFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final ShowInfoDialogAction action) {
        this(component, module, (int) 13, 0);
    }

    /**
     * Selects case 12, CamerasPagerFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final ShowProgressDialogAction action) {
        this(component, module, (int) 12, 0);
    }

    /**
     * Selects case 25, LogHomeFragment. Overloads are chosen from the argument's compile-time
     * type, so the runtime class of the action never changes the index.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final AppBaseAction action) {
        this(component, module, (int) 25, 0);
    }

    /**
     * Selects case 11, CamerasFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final CamerasAction action) {
        this(component, module, (int) 11, 0);
    }

    /**
     * Selects case 8, BottomSystemSecurityFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final SecurityAction action) {
        this(component, module, (int) 8, 0);
    }

    /**
     * Selects case 2, AdministrationFragment. Java picks the most specific applicable overload, so
     * this one is used only when no other reference overload accepts the argument's compile-time
     * type.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final Object viewModel) {
        this(component, module, (int) 2, 0);
    }

    /**
     * Selects case 10, CameraVideoHistoryFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final PresetsViewModel viewModel) {
        this(component, module, (int) 10, 0);
    }

    /**
     * Selects case 22, LegalInfoFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final LegalInfoAction action) {
        this(component, module, (int) 22, 0);
    }

    /**
     * Selects case 7, BottomSheetFragment, whose branch writes no fields.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final AnimatedViewHolder animatedViewHolder) {
        this(component, module, (int) 7, 0);
    }


    /**
     * Selects case 9, CameraImageHistoryFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final SettingsAction action) {
        this(component, module, (int) 9, 0);
    }


    /**
     * Selects case 3, AppPinNoteFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, StringHelpers stringFormats) {
        this(component, module, (int) 3, 0);
    }

    /**
     * Selects index 29. No case carries that number, so inject() falls to the default branch and
     * casts to ListDialog.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final ListDialogAction dlgAction) {
        this(component, module, (int) 29, 0);
    }

    /**
     * Selects case 5, AskPinFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final AskPinAction pinAction) {
        this(component, module, (int) 5, 0);
    }

    /**
     * Selects case 4, AppSettingsFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final AppSettingsAction appSettingsAction) {
        this(component, module, (int) 4, 0);
    }

    /**
     * Selects case 23, LegalNotesFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final LegalNotesAction legalNotesAction) {
        this(component, module, (int) 23, 0);
    }

    /**
     * Selects case 24, LockDetailFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final LockDetailAction lockDetailAction) {
        this(component, module, (int) 24, 0);
    }

    /**
     * Selects case 26, LogPdfFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final LogPdfAction appBaseAction) {
        this(component, module, (int) 26, 0);
    }

    /**
     * Selects case 27, ConfirmationDialog.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final ConfirmationAction action) {
        this(component, module, (int) 27, 0);
    }

    /**
     * Selects case 14, ChangePasswordFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final PinAction pinAction) {
        this(component, module, (int) 14, 0);
    }

    /**
     * Selects case 19, GdprNoteFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final GdprNoteAction gdprNoteAction) {
        this(component, module, (int) 19, 0);
    }

    /**
     * Selects case 18, ForceUnsetDeleteTagFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final ForceUnsetDeleteTagAction forceUnsetDeleteTagAction) {
        this(component, module, (int) 18, 0);
    }

    /**
     * Selects case 20, HistoryFragmentsContainer.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final StreamingPlayerAction streamingPlayerAction) {
        this(component, module, (int) 20, 0);
    }

    /**
     * Selects case 15, ChangePinFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final ChangePinAction changePinAction) {
        this(component, module, (int) 15, 0);
    }

    /**
     * Selects case 6, AutoLoginFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final AutoLoginAction autoLoginAction) {
        this(component, module, (int) 6, 0);
    }

    /**
     * Selects case 21, ImageDetailsFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final ImageDetailsAction imageDetailsAction) {
        this(component, module, (int) 21, 0);
    }

    /**
     * Selects case 16, DeviceSettingsFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final StartupAction startupAction) {
        this(component, module, (int) 16, 0);
    }

    /**
     * Selects case 17, ExportFragment.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final ResumeAction resumeAction) {
        this(component, module, (int) 17, 0);
    }

    /**
     * Every other constructor ends here. caseIndex is stored without a check: 0 to 28 pick a named
     * case, while 29 or any other int, negative included, reaches the default ListDialog branch.
     * The marker argument is ignored.
     */
    public FragmentMembersInjector(final AppComponent component, final MainComponent module, final int caseIndex, final int marker) {
        this.caseIndex = caseIndex;

        // Both references are stored as given. A null component or module fails only later, when
        // inject() dereferences it in a case that uses it.
        this.component = component;
        this.module = module;
    }

    /**
     * The cast in each case runs before any field is written, so a target of the wrong class
     * throws ClassCastException and is left untouched. A null target passes the cast and then
     * throws NullPointerException at the first field write. Cases 7 and default write nothing, so
     * null passes through them.
     */
    @Override
    public final void inject(final Object target) {
        switch (this.caseIndex) {
            case 0:
                final AddLoxxFragment fragment = (AddLoxxFragment) target;
                // The injector map is requested first, then each provider's get() runs in the
                // order written. If a later get() throws, the fields set before it stay set.
                fragment.injectorMap = this.module.createInjectorMap();
                // The lockRepository provider fills analyticsManager. The same provider-to-field
                // pairing is repeated in every case that sets analyticsManager.
                fragment.analyticsManager = this.component.lockRepository.get();
                fragment.viewModelFactory = this.component.viewModelFactory.get();
                fragment.store = this.component.appStateStore.get();
                // mainDispatcher is read only in cases 0 and 1, and always into eventBus.
                fragment.eventBus = this.component.mainDispatcher.get();
                break;

            case 1:
                final AddLoxxManualFragment fragment1 = (AddLoxxManualFragment) target;
                fragment1.injectorMap = this.module.createInjectorMap();
                fragment1.analyticsManager = this.component.lockRepository.get();
                fragment1.viewModelFactory = this.component.viewModelFactory.get();
                // The dispatcher goes into eventBus here, and no store is set for the manual add
                // screen.
                fragment1.eventBus = this.component.mainDispatcher.get();
                break;

            // Cases 2, 3, 6, 9 to 12, 14 to 18, 20 and 24 to 26 fill the same four fields:
            // injector map, analyticsManager, viewModelFactory and store.
            case 2:
                final AdministrationFragment fragment2 = (AdministrationFragment) target;
                fragment2.injectorMap = this.module.createInjectorMap();
                fragment2.analyticsManager = this.component.lockRepository.get();
                fragment2.viewModelFactory = this.component.viewModelFactory.get();
                fragment2.store = this.component.appStateStore.get();
                break;

            case 3:
                final AppPinNoteFragment fragment3 = (AppPinNoteFragment) target;
                fragment3.injectorMap = this.module.createInjectorMap();
                fragment3.analyticsManager = this.component.lockRepository.get();
                fragment3.viewModelFactory = this.component.viewModelFactory.get();
                fragment3.store = this.component.appStateStore.get();
                break;

            case 4:
                final AppSettingsFragment fragment4 = (AppSettingsFragment) target;
                fragment4.injectorMap = this.module.createInjectorMap();
                fragment4.analyticsManager = this.component.lockRepository.get();
                fragment4.viewModelFactory = this.component.viewModelFactory.get();
                fragment4.store = this.component.appStateStore.get();
                // sessionManager fills loxxPreferences here and in case 13, and the field named
                // preferences in case 5.
                fragment4.loxxPreferences = this.component.sessionManager.get();
                break;

            case 5:
                final AskPinFragment fragment5 = (AskPinFragment) target;
                fragment5.injectorMap = this.module.createInjectorMap();
                fragment5.analyticsManager = this.component.lockRepository.get();
                fragment5.viewModelFactory = this.component.viewModelFactory.get();
                fragment5.store = this.component.appStateStore.get();
                fragment5.preferences = this.component.sessionManager.get();
                break;

            case 6:
                final AutoLoginFragment fragment6 = (AutoLoginFragment) target;
                fragment6.injectorMap = this.module.createInjectorMap();
                fragment6.analyticsManager = this.component.lockRepository.get();
                fragment6.viewModelFactory = this.component.viewModelFactory.get();
                fragment6.store = this.component.appStateStore.get();
                break;

            case 7:
                // Only the cast runs. A target of another class still throws, but no provider is
                // called and no field is written.
                final BottomSheetFragment fragment7 = (BottomSheetFragment) target;
                break;

            case 8:
                final BottomSystemSecurityFragment fragment8 = (BottomSystemSecurityFragment) target;
                // This fragment takes the injector map in a field named androidInjector. It
                // receives only that map and the store, with no analyticsManager or
                // viewModelFactory.
                fragment8.androidInjector = this.module.createInjectorMap();
                fragment8.store = this.component.appStateStore.get();
                break;

            case 9:
                final CameraImageHistoryFragment fragment9 = (CameraImageHistoryFragment) target;
                fragment9.injectorMap = this.module.createInjectorMap();
                fragment9.analyticsManager = this.component.lockRepository.get();
                fragment9.viewModelFactory = this.component.viewModelFactory.get();
                fragment9.store = this.component.appStateStore.get();
                break;

            case 10:
                final CameraVideoHistoryFragment fragment10 = (CameraVideoHistoryFragment) target;
                fragment10.injectorMap = this.module.createInjectorMap();
                fragment10.analyticsManager = this.component.lockRepository.get();
                fragment10.viewModelFactory = this.component.viewModelFactory.get();
                fragment10.store = this.component.appStateStore.get();
                break;

            case 11:
                final CamerasFragment fragment11 = (CamerasFragment) target;
                fragment11.injectorMap = this.module.createInjectorMap();
                fragment11.analyticsManager = this.component.lockRepository.get();
                fragment11.viewModelFactory = this.component.viewModelFactory.get();
                fragment11.store = this.component.appStateStore.get();
                break;

            case 12:
                final CamerasPagerFragment fragment12 = (CamerasPagerFragment) target;
                fragment12.injectorMap = this.module.createInjectorMap();
                fragment12.analyticsManager = this.component.lockRepository.get();
                fragment12.viewModelFactory = this.component.viewModelFactory.get();
                fragment12.store = this.component.appStateStore.get();
                break;

            case 13:
                final CentralsFragment fragment13 = (CentralsFragment) target;
                fragment13.injectorMap = this.module.createInjectorMap();
                fragment13.analyticsManager = this.component.lockRepository.get();
                fragment13.viewModelFactory = this.component.viewModelFactory.get();
                fragment13.store = this.component.appStateStore.get();
                fragment13.loxxPreferences = this.component.sessionManager.get();
                break;

            case 14:
                final ChangePasswordFragment fragment14 = (ChangePasswordFragment) target;
                fragment14.injectorMap = this.module.createInjectorMap();
                fragment14.analyticsManager = this.component.lockRepository.get();
                fragment14.viewModelFactory = this.component.viewModelFactory.get();
                fragment14.store = this.component.appStateStore.get();
                break;

            case 15:
                final ChangePinFragment fragment15 = (ChangePinFragment) target;
                fragment15.injectorMap = this.module.createInjectorMap();
                fragment15.analyticsManager = this.component.lockRepository.get();
                fragment15.viewModelFactory = this.component.viewModelFactory.get();
                fragment15.store = this.component.appStateStore.get();
                break;

            case 16:
                final DeviceSettingsFragment fragment16 = (DeviceSettingsFragment) target;
                fragment16.injectorMap = this.module.createInjectorMap();
                fragment16.analyticsManager = this.component.lockRepository.get();
                fragment16.viewModelFactory = this.component.viewModelFactory.get();
                fragment16.store = this.component.appStateStore.get();
                break;

            case 17:
                final ExportFragment fragment17 = (ExportFragment) target;
                fragment17.injectorMap = this.module.createInjectorMap();
                fragment17.analyticsManager = this.component.lockRepository.get();
                fragment17.viewModelFactory = this.component.viewModelFactory.get();
                fragment17.store = this.component.appStateStore.get();
                break;

            case 18:
                final ForceUnsetDeleteTagFragment fragment18 = (ForceUnsetDeleteTagFragment) target;
                fragment18.injectorMap = this.module.createInjectorMap();
                fragment18.analyticsManager = this.component.lockRepository.get();
                fragment18.viewModelFactory = this.component.viewModelFactory.get();
                fragment18.store = this.component.appStateStore.get();
                break;

            case 19:
                final GdprNoteFragment fragment19 = (GdprNoteFragment) target;
                fragment19.injectorMap = this.module.createInjectorMap();
                fragment19.analyticsManager = this.component.lockRepository.get();
                fragment19.viewModelFactory = this.component.viewModelFactory.get();
                // The preferences are fetched but not stored on this fragment.
                this.component.sessionManager.get();
                // The store is read after the unused sessionManager call. If that call throws,
                // store is left unset while the first three fields are already written.
                fragment19.store = this.component.appStateStore.get();
                break;

            case 20:
                final HistoryFragmentsContainer fragment20 = (HistoryFragmentsContainer) target;
                fragment20.injectorMap = this.module.createInjectorMap();
                fragment20.analyticsManager = this.component.lockRepository.get();
                fragment20.viewModelFactory = this.component.viewModelFactory.get();
                fragment20.store = this.component.appStateStore.get();
                break;

            case 21:
                final ImageDetailsFragment fragment21 = (ImageDetailsFragment) target;
                fragment21.injectorMap = this.module.createInjectorMap();
                fragment21.analyticsManager = this.component.lockRepository.get();
                fragment21.viewModelFactory = this.component.viewModelFactory.get();
                fragment21.store = this.component.appStateStore.get();
                // Only image details receive the camera DAO.
                fragment21.cameraDao = this.component.userApi.get();
                break;

            case 22:
                // Cases 22 and 23 set only the first three fields and receive no store.
                final LegalInfoFragment fragment22 = (LegalInfoFragment) target;
                fragment22.injectorMap = this.module.createInjectorMap();
                fragment22.analyticsManager = this.component.lockRepository.get();
                fragment22.viewModelFactory = this.component.viewModelFactory.get();
                break;

            case 23:
                final LegalNotesFragment fragment23 = (LegalNotesFragment) target;
                fragment23.injectorMap = this.module.createInjectorMap();
                fragment23.analyticsManager = this.component.lockRepository.get();
                fragment23.viewModelFactory = this.component.viewModelFactory.get();
                break;

            case 24:
                final LockDetailFragment fragment24 = (LockDetailFragment) target;
                fragment24.injectorMap = this.module.createInjectorMap();
                fragment24.analyticsManager = this.component.lockRepository.get();
                fragment24.viewModelFactory = this.component.viewModelFactory.get();
                fragment24.store = this.component.appStateStore.get();
                break;

            case 25:
                final LogHomeFragment fragment25 = (LogHomeFragment) target;
                fragment25.injectorMap = this.module.createInjectorMap();
                fragment25.analyticsManager = this.component.lockRepository.get();
                fragment25.viewModelFactory = this.component.viewModelFactory.get();
                fragment25.store = this.component.appStateStore.get();
                break;

            case 26:
                final LogPdfFragment fragment26 = (LogPdfFragment) target;
                fragment26.injectorMap = this.module.createInjectorMap();
                fragment26.analyticsManager = this.component.lockRepository.get();
                fragment26.viewModelFactory = this.component.viewModelFactory.get();
                fragment26.store = this.component.appStateStore.get();
                break;

            case 27:
                // Only the injector map is set. No AppComponent provider is touched, so this case
                // works even when component is null.
                final ConfirmationDialog confirmationDialog = (ConfirmationDialog) target;
                confirmationDialog.injectorMap = this.module.createInjectorMap();
                break;

            case 28:
                final LoxxLoginFragment fragment27 = (LoxxLoginFragment) target;
                fragment27.injectorMap = this.module.createInjectorMap();
                fragment27.analyticsManager = this.component.lockRepository.get();
                fragment27.viewModelFactory = this.component.viewModelFactory.get();
                fragment27.store = this.component.appStateStore.get();
                // alarmManager is read only here, into loxxExceptionParser. That makes this the
                // one case with five fields beyond the shared four-field pattern.
                fragment27.loxxExceptionParser = this.component.alarmManager.get();
                break;

            // Catches index 29 from the ListDialogAction constructor and any value outside 0 to
            // 28. Like case 7 it only casts, so a target that is not a ListDialog throws
            // ClassCastException.
            default:
                final ListDialog fragment28 = (ListDialog) target;
                break;
        }
    }
}
