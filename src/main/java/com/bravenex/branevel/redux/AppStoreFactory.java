package com.bravenex.branevel.redux;

import com.bravenex.branevel.fragment.add.AddLoxxUseCase;
import com.bravenex.branevel.fragment.admin.AdministrationUseCase;
import com.bravenex.branevel.fragment.appsettings.SettingsUseCase;
import com.bravenex.branevel.fragment.camera.CamerasUseCase;
import com.bravenex.branevel.fragment.centrals.CentralsUseCase;
import com.bravenex.branevel.fragment.centrals.security.SecurityUseCase;
import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailUseCase;
import com.bravenex.branevel.fragment.centrals.security.wallreaderdetail.WallReaderUseCase;
import com.bravenex.branevel.fragment.changepin.ChangePinUseCase;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ValidationUseCase;
import com.bravenex.branevel.fragment.history.image.CameraImageHistoryUseCase;
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryUseCase;
import com.bravenex.branevel.fragment.logs.LogHomeUseCase;
import com.bravenex.branevel.fragment.logs.export.LogExportUseCase;
import com.bravenex.branevel.fragment.onboard.GdprNoteUseCase;
import com.bravenex.branevel.fragment.onboard.SetupAppPinUseCase;
import com.bravenex.branevel.fragment.pin.AskPinUseCase;
import com.bravenex.branevel.fragment.streaming.CameraPagerUseCase;
import com.bravenex.branevel.fragment.streaming.PtzFragmentUseCase;
import com.bravenex.branevel.fragment.usagenotes.UsageNotesUseCase;

/**
 * Provider that builds an AppStore from one provider per constructor argument. Each get() call
 * asks every provider anew and returns a new AppStore. Nothing is cached here, so sharing a single
 * store depends on whatever holds or wraps this factory.
 */
public final class AppStoreFactory implements mb.a_2 {
    public final mb.a_2 stateInitializerProvider;
    public final mb.a_2 appBaseUseCaseProvider;
    public final mb.a_2 setupAppPinUseCaseProvider;
    public final mb.a_2 addLoxxUseCaseProvider;
    public final mb.a_2 gdprNoteUseCaseProvider;
    public final mb.a_2 askPinUseCaseProvider;
    public final mb.a_2 centralsUseCaseProvider;
    public final mb.a_2 appSettingsUseCaseProvider;
    public final mb.a_2 logHomeUseCaseProvider;
    public final mb.a_2 changePinUseCaseProvider;
    public final mb.a_2 usageNotesUseCaseProvider;
    public final mb.a_2 cameraImageHistoryUseCaseProvider;
    public final mb.a_2 camerasUseCaseProvider;
    public final mb.a_2 validationUseCaseProvider;
    public final mb.a_2 securityUseCaseProvider;
    public final mb.a_2 cameraVideoHistoryUseCaseProvider;
    public final mb.a_2 logExportUseCaseProvider;
    public final mb.a_2 lockDetailUseCaseProvider;
    public final mb.a_2 wallReaderUseCaseProvider;
    public final mb.a_2 ptzFragmentUseCaseProvider;
    public final mb.a_2 cameraPagerUseCaseProvider;
    public final mb.a_2 administrationUseCaseProvider;

    /**
     * Providers are stored without checks. A null provider fails only when get() runs, with a
     * NullPointerException at its get() call.
     */
    public AppStoreFactory(mb.a_2 stateInitializerProvider, mb.a_2 appBaseUseCaseProvider, mb.a_2 setupAppPinUseCaseProvider, mb.a_2 addLoxxUseCaseProvider, mb.a_2 gdprNoteUseCaseProvider, mb.a_2 askPinUseCaseProvider, mb.a_2 appSettingsUseCaseProvider, mb.a_2 centralsUseCaseProvider, mb.a_2 logHomeUseCaseProvider, mb.a_2 cameraImageHistoryUseCaseProvider, mb.a_2 changePinUseCaseProvider, mb.a_2 usageNotesUseCaseProvider, mb.a_2 validationUseCaseProvider, mb.a_2 camerasUseCaseProvider, mb.a_2 securityUseCaseProvider, mb.a_2 lockDetailUseCaseProvider, mb.a_2 wallReaderUseCaseProvider, mb.a_2 cameraVideoHistoryUseCaseProvider, mb.a_2 logExportUseCaseProvider, mb.a_2 ptzFragmentUseCaseProvider, mb.a_2 cameraPagerUseCaseProvider, mb.a_2 administrationUseCaseProvider) {
        super();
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

    @Override
    public final Object get() {
        // Each result is cast to the type AppStore expects. A provider returning another type
        // throws ClassCastException here, before any AppStore exists. Providers are queried top to
        // bottom, so one that throws stops every provider after it from being asked.
        SettingsStateBuilder stateInitializer = (SettingsStateBuilder)this.stateInitializerProvider.get();
        AppBaseUseCase appBaseUseCase = (AppBaseUseCase)this.appBaseUseCaseProvider.get();
        SetupAppPinUseCase setupAppPinUseCase = (SetupAppPinUseCase)this.setupAppPinUseCaseProvider.get();
        AddLoxxUseCase addLoxxUseCase = (AddLoxxUseCase)this.addLoxxUseCaseProvider.get();
        GdprNoteUseCase gdprNoteUseCase = (GdprNoteUseCase)this.gdprNoteUseCaseProvider.get();
        AskPinUseCase askPinUseCase = (AskPinUseCase)this.askPinUseCaseProvider.get();
        SettingsUseCase appSettingsUseCase = (SettingsUseCase)this.appSettingsUseCaseProvider.get();
        CentralsUseCase centralsUseCase = (CentralsUseCase)this.centralsUseCaseProvider.get();
        LogHomeUseCase logHomeUseCase = (LogHomeUseCase)this.logHomeUseCaseProvider.get();
        CameraImageHistoryUseCase cameraImageHistoryUseCase = (CameraImageHistoryUseCase)this.cameraImageHistoryUseCaseProvider.get();
        ChangePinUseCase changePinUseCase = (ChangePinUseCase)this.changePinUseCaseProvider.get();
        UsageNotesUseCase usageNotesUseCase = (UsageNotesUseCase)this.usageNotesUseCaseProvider.get();
        ValidationUseCase validationUseCase = (ValidationUseCase)this.validationUseCaseProvider.get();
        CamerasUseCase camerasUseCase = (CamerasUseCase)this.camerasUseCaseProvider.get();
        SecurityUseCase securityUseCase = (SecurityUseCase)this.securityUseCaseProvider.get();
        LockDetailUseCase lockDetailUseCase = (LockDetailUseCase)this.lockDetailUseCaseProvider.get();
        WallReaderUseCase wallReaderUseCase = (WallReaderUseCase)this.wallReaderUseCaseProvider.get();
        CameraVideoHistoryUseCase cameraVideoHistoryUseCase = (CameraVideoHistoryUseCase)this.cameraVideoHistoryUseCaseProvider.get();
        LogExportUseCase logExportUseCase = (LogExportUseCase)this.logExportUseCaseProvider.get();
        PtzFragmentUseCase ptzFragmentUseCase = (PtzFragmentUseCase)this.ptzFragmentUseCaseProvider.get();
        CameraPagerUseCase cameraPagerUseCase = (CameraPagerUseCase)this.cameraPagerUseCaseProvider.get();
        AdministrationUseCase administrationUseCase = (AdministrationUseCase)this.administrationUseCaseProvider.get();
        // Arguments must follow the AppStore constructor order, not the field order of this class.
        // There, appSettingsUseCase precedes centralsUseCase and cameraImageHistoryUseCase
        // precedes changePinUseCase.
        return new AppStore(stateInitializer, appBaseUseCase, setupAppPinUseCase, addLoxxUseCase, gdprNoteUseCase, askPinUseCase, appSettingsUseCase, centralsUseCase, logHomeUseCase, cameraImageHistoryUseCase, changePinUseCase, usageNotesUseCase, validationUseCase, camerasUseCase, securityUseCase, lockDetailUseCase, wallReaderUseCase, cameraVideoHistoryUseCase, logExportUseCase, ptzFragmentUseCase, cameraPagerUseCase, administrationUseCase);
    }
}
