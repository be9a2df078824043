/*
 * Provider that builds an AppStore on demand from twenty-two injected Providers: one for the
 * SettingsStateBuilder and one for each use case. The constructor only stores these Providers, and
 * nothing is resolved until get. Each get call resolves every Provider once, casts each result to
 * the matching AppStore constructor type and returns a new AppStore. Whether dependencies are
 * shared between stores therefore depends only on what the inner Providers return.
 */
package com.bravenex.branevel.redux;

import javax.inject.Provider;

import com.bravenex.branevel.fragment.add.AddLoxxUseCase;
import com.bravenex.branevel.fragment.admin.AdministrationUseCase;
import com.bravenex.branevel.fragment.appsettings.AppSettingsUseCase;
import com.bravenex.branevel.fragment.camera.CamerasUseCase;
import com.bravenex.branevel.fragment.centrals.CentralsUseCase;
import com.bravenex.branevel.fragment.centrals.security.SecurityUseCase;
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailStore;
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderDetailUseCase;
import com.bravenex.branevel.fragment.changepin.ChangePinUseCase;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagReducer;
import com.bravenex.branevel.fragment.history.image.ImageHistoryFeature;
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryUseCase;
import com.bravenex.branevel.fragment.logs.LogReducer;
import com.bravenex.branevel.fragment.logs.export.LogExportUseCase;
import com.bravenex.branevel.fragment.onboard.GdprNoteUseCase;
import com.bravenex.branevel.fragment.onboard.SetupAppPinUseCase;
import com.bravenex.branevel.fragment.pin.AskPinUseCase;
import com.bravenex.branevel.fragment.streaming.CameraPagerUseCase;
import com.bravenex.branevel.fragment.streaming.PtzFragmentUseCase;
import com.bravenex.branevel.fragment.usagenotes.UsageNotesUseCase;

/**
 * Implements javax.inject.Provider with the raw type, so get returns Object and callers must cast
 * the result to AppStore.
 */
public final class AppStoreFactory implements Provider {
    /**
     * Raw Provider fields: the compiler cannot check what each one yields, so a Provider bound to
     * the wrong type shows up only as a ClassCastException inside get.
     */
    public final Provider stateInitializerProvider;
    public final Provider appBaseUseCaseProvider;
    public final Provider setupAppPinUseCaseProvider;
    public final Provider addLoxxUseCaseProvider;
    public final Provider gdprNoteUseCaseProvider;
    public final Provider askPinUseCaseProvider;
    public final Provider centralsUseCaseProvider;
    public final Provider appSettingsUseCaseProvider;
    public final Provider logHomeUseCaseProvider;
    public final Provider changePinUseCaseProvider;
    public final Provider usageNotesUseCaseProvider;
    public final Provider cameraImageHistoryUseCaseProvider;
    public final Provider camerasUseCaseProvider;
    public final Provider validationUseCaseProvider;
    public final Provider securityUseCaseProvider;
    public final Provider cameraVideoHistoryUseCaseProvider;
    public final Provider logExportUseCaseProvider;
    public final Provider lockDetailUseCaseProvider;
    public final Provider wallReaderUseCaseProvider;
    public final Provider ptzFragmentUseCaseProvider;
    public final Provider cameraPagerUseCaseProvider;
    public final Provider administrationUseCaseProvider;

    /**
     * Parameters follow AppStore's constructor order, which differs from the field order above.
     * Because all of them are raw Provider, swapping two arguments still compiles and fails only
     * at the casts in get. No argument is null-checked here, so a null Provider fails later with a
     * NullPointerException when get calls it.
     */
    public AppStoreFactory(Provider stateInitializerProvider, Provider appBaseUseCaseProvider, Provider setupAppPinUseCaseProvider, Provider addLoxxUseCaseProvider, Provider gdprNoteUseCaseProvider, Provider askPinUseCaseProvider, Provider appSettingsUseCaseProvider, Provider centralsUseCaseProvider, Provider logHomeUseCaseProvider, Provider cameraImageHistoryUseCaseProvider, Provider changePinUseCaseProvider, Provider usageNotesUseCaseProvider, Provider validationUseCaseProvider, Provider camerasUseCaseProvider, Provider securityUseCaseProvider, Provider lockDetailUseCaseProvider, Provider wallReaderUseCaseProvider, Provider cameraVideoHistoryUseCaseProvider, Provider logExportUseCaseProvider, Provider ptzFragmentUseCaseProvider, Provider cameraPagerUseCaseProvider, Provider administrationUseCaseProvider) {
        super();
        // Fields are assigned by name, so their declaration order has no effect on the wiring.
        this.stateInitializerProvider = stateInitializerProvider;
        this.appBaseUseCaseProvider = appBaseUseCaseProvider;
        this.setupAppPinUseCaseProvider = setupAppPinUseCaseProvider;
        this.addLoxxUseCaseProvider = addLoxxUseCaseProvider;
        this.gdprNoteUseCaseProvider = gdprNoteUseCaseProvider;
        this.askPinUseCaseProvider = askPinUseCaseProvider;
        this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
        this.centralsUseCaseProvider = centralsUseCaseProvider;
        this.logHomeUseCaseProvider = logHomeUseCaseProvider;
        this.cameraImageHistoryUseCaseProvider = cameraImageHistoryUseCaseProvider;
        this.changePinUseCaseProvider = changePinUseCaseProvider;
        this.usageNotesUseCaseProvider = usageNotesUseCaseProvider;
        this.validationUseCaseProvider = validationUseCaseProvider;
        this.camerasUseCaseProvider = camerasUseCaseProvider;
        this.securityUseCaseProvider = securityUseCaseProvider;
        this.lockDetailUseCaseProvider = lockDetailUseCaseProvider;
        this.wallReaderUseCaseProvider = wallReaderUseCaseProvider;
        this.cameraVideoHistoryUseCaseProvider = cameraVideoHistoryUseCaseProvider;
        this.logExportUseCaseProvider = logExportUseCaseProvider;
        this.ptzFragmentUseCaseProvider = ptzFragmentUseCaseProvider;
        this.cameraPagerUseCaseProvider = cameraPagerUseCaseProvider;
        this.administrationUseCaseProvider = administrationUseCaseProvider;
    }

    /**
     * Resolves the Providers in the order AppStore's constructor takes them, then constructs the
     * store. Each call yields a distinct AppStore, and init is not called here, so the returned
     * store is not yet running.
     */
    @Override
    public final Object get() {
        // The state builder is only handed over here; AppStore calls buildState later, inside
        // init.
        SettingsStateBuilder stateInitializer = (SettingsStateBuilder)this.stateInitializerProvider.get();
        SettingsRepository appBaseUseCase = (SettingsRepository)this.appBaseUseCaseProvider.get();
        SetupAppPinUseCase setupAppPinUseCase = (SetupAppPinUseCase)this.setupAppPinUseCaseProvider.get();
        AddLoxxUseCase addLoxxUseCase = (AddLoxxUseCase)this.addLoxxUseCaseProvider.get();
        GdprNoteUseCase gdprNoteUseCase = (GdprNoteUseCase)this.gdprNoteUseCaseProvider.get();
        AskPinUseCase askPinUseCase = (AskPinUseCase)this.askPinUseCaseProvider.get();
        AppSettingsUseCase appSettingsUseCase = (AppSettingsUseCase)this.appSettingsUseCaseProvider.get();
        CentralsUseCase centralsUseCase = (CentralsUseCase)this.centralsUseCaseProvider.get();
        // The logHome slot takes a LogReducer and the validation slot a
        // ForceUnsetDeleteTagReducer; each cast must match AppStore's parameter type, not the slot
        // name.
        LogReducer logHomeUseCase = (LogReducer)this.logHomeUseCaseProvider.get();
        ImageHistoryFeature cameraImageHistoryUseCase = (ImageHistoryFeature)this.cameraImageHistoryUseCaseProvider.get();
        ChangePinUseCase changePinUseCase = (ChangePinUseCase)this.changePinUseCaseProvider.get();
        UsageNotesUseCase usageNotesUseCase = (UsageNotesUseCase)this.usageNotesUseCaseProvider.get();
        ForceUnsetDeleteTagReducer validationUseCase = (ForceUnsetDeleteTagReducer)this.validationUseCaseProvider.get();
        CamerasUseCase camerasUseCase = (CamerasUseCase)this.camerasUseCaseProvider.get();
        SecurityUseCase securityUseCase = (SecurityUseCase)this.securityUseCaseProvider.get();
        // lockDetail and wallReader are resolved before cameraVideoHistory and logExport because
        // that is their order in the AppStore constructor, although AppStore lists them after
        // those two when it collects effects.
        LockDetailStore lockDetailUseCase = (LockDetailStore)this.lockDetailUseCaseProvider.get();
        WallReaderDetailUseCase wallReaderUseCase = (WallReaderDetailUseCase)this.wallReaderUseCaseProvider.get();
        CameraVideoHistoryUseCase cameraVideoHistoryUseCase = (CameraVideoHistoryUseCase)this.cameraVideoHistoryUseCaseProvider.get();
        LogExportUseCase logExportUseCase = (LogExportUseCase)this.logExportUseCaseProvider.get();
        PtzFragmentUseCase ptzFragmentUseCase = (PtzFragmentUseCase)this.ptzFragmentUseCaseProvider.get();
        CameraPagerUseCase cameraPagerUseCase = (CameraPagerUseCase)this.cameraPagerUseCaseProvider.get();
        AdministrationUseCase administrationUseCase = (AdministrationUseCase)this.administrationUseCaseProvider.get();
        // AppStore null-checks every resolved value, so a Provider that returns null makes this
        // call fail with that parameter's name instead of returning a store.
        return new AppStore(stateInitializer, appBaseUseCase, setupAppPinUseCase, addLoxxUseCase, gdprNoteUseCase, askPinUseCase, appSettingsUseCase, centralsUseCase, logHomeUseCase, cameraImageHistoryUseCase, changePinUseCase, usageNotesUseCase, validationUseCase, camerasUseCase, securityUseCase, lockDetailUseCase, wallReaderUseCase, cameraVideoHistoryUseCase, logExportUseCase, ptzFragmentUseCase, cameraPagerUseCase, administrationUseCase);
    }
}
