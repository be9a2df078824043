/*
 * Redux-style hub for the app. dispatch pushes actions into a serialized subject, and init
 * combines those actions, an initial GlobalState from the state builder, the effects of all
 * twenty-one use cases and a StoreReducer in reduxStore. The resulting state stream drops
 * consecutive equal states, switches to the Android main thread and feeds stateSubject, which
 * state exposes to observers. effectSubject is a separate serialized channel whose items
 * scheduledEffects delivers on the main thread. actionSubject keeps no history, so actions
 * dispatched before init are not queued for later.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.base.Repository;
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
import kotlin.collections.CollectionsKt;

import com.dranolio.rxredux.ReduxStoreKt;

import io.reactivex.internal.util.NotificationLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppStore {
    /**
     * These use cases are kept only so init can treat each as a Repository and collect its
     * effects. Their order in init's listOf, not this field order, sets the order of the effects.
     */
    public final SettingsRepository appBaseUseCase;
    public final SetupAppPinUseCase setupAppPinUseCase;
    public final AddLoxxUseCase addLoxxUseCase;
    public final GdprNoteUseCase gdprNoteUseCase;
    public final AskPinUseCase askPinUseCase;
    public final CentralsUseCase centralsUseCase;
    public final AppSettingsUseCase appSettingsUseCase;
    public final LogReducer logHomeUseCase;
    public final ChangePinUseCase changePinUseCase;
    public final UsageNotesUseCase usageNotesUseCase;
    public final ImageHistoryFeature cameraImageHistoryUseCase;
    public final CamerasUseCase camerasUseCase;
    public final ForceUnsetDeleteTagReducer validationUseCase;
    public final SecurityUseCase securityUseCase;
    public final CameraVideoHistoryUseCase cameraVideoHistoryUseCase;
    public final LogExportUseCase logExportUseCase;
    public final LockDetailStore lockDetailUseCase;
    public final WallReaderDetailUseCase wallReaderUseCase;
    public final PtzFragmentUseCase ptzFragmentUseCase;
    public final CameraPagerUseCase cameraPagerUseCase;
    public final AdministrationUseCase administrationUseCase;

    /**
     * Raw serialized PublishSubject: serialization lets dispatch be called from any thread without
     * breaking the one-at-a-time onNext rule.
     */
    public final io.reactivex.subjects.Subject actionSubject;
    public final io.reactivex.Observable<Action> scheduledEffects;
    /**
     * Holds the latest GlobalState and replays it to each new subscriber; init also reads its
     * value to tell whether the store is already running.
     */
    public final io.reactivex.subjects.BehaviorSubject<GlobalState> stateSubject;
    /**
     * Alias of stateSubject: both names point to one BehaviorSubject, so observers of either see
     * the same states.
     */
    public final io.reactivex.subjects.BehaviorSubject<GlobalState> state;
    public final io.reactivex.subjects.Subject<Action> effectSubject;
    public final SettingsStateBuilder stateInitializer;
    /**
     * Store-level effect built with a reference to this store; init puts it ahead of every
     * use-case effect.
     */
    public final kotlin.jvm.functions.Function2 eventsEffect;

    /**
     * Null-checks each argument before storing it, so a missing dependency fails at construction
     * with its parameter name rather than later in init.
     */
    public AppStore(SettingsStateBuilder stateInitializer, SettingsRepository appBaseUseCase, SetupAppPinUseCase setupAppPinUseCase, AddLoxxUseCase addLoxxUseCase, GdprNoteUseCase gdprNoteUseCase, AskPinUseCase askPinUseCase, AppSettingsUseCase appSettingsUseCase, CentralsUseCase centralsUseCase, LogReducer logHomeUseCase, ImageHistoryFeature cameraImageHistoryUseCase, ChangePinUseCase changePinUseCase, UsageNotesUseCase usageNotesUseCase, ForceUnsetDeleteTagReducer validationUseCase, CamerasUseCase camerasUseCase, SecurityUseCase securityUseCase, LockDetailStore lockDetailUseCase, WallReaderDetailUseCase wallReaderUseCase, CameraVideoHistoryUseCase cameraVideoHistoryUseCase, LogExportUseCase logExportUseCase, PtzFragmentUseCase ptzFragmentUseCase, CameraPagerUseCase cameraPagerUseCase, AdministrationUseCase administrationUseCase) {
        super();
        Intrinsics.checkNotNullParameter(stateInitializer, "stateInitializer");
        Intrinsics.checkNotNullParameter(appBaseUseCase, "appBaseUseCase");
        Intrinsics.checkNotNullParameter(setupAppPinUseCase, "setupAppPinUseCase");
        Intrinsics.checkNotNullParameter(addLoxxUseCase, "addLoxxUseCase");
        Intrinsics.checkNotNullParameter(gdprNoteUseCase, "gdprNoteUseCase");
        Intrinsics.checkNotNullParameter(askPinUseCase, "askPinUseCase");
        Intrinsics.checkNotNullParameter(appSettingsUseCase, "appSettingsUseCase");
        Intrinsics.checkNotNullParameter(centralsUseCase, "centralsUseCase");
        Intrinsics.checkNotNullParameter(logHomeUseCase, "logHomeUseCase");
        Intrinsics.checkNotNullParameter(cameraImageHistoryUseCase, "cameraImageHistoryUseCase");
        Intrinsics.checkNotNullParameter(changePinUseCase, "changePinUseCase");
        Intrinsics.checkNotNullParameter(usageNotesUseCase, "usageNotesUseCase");
        Intrinsics.checkNotNullParameter(validationUseCase, "validationUseCase");
        Intrinsics.checkNotNullParameter(camerasUseCase, "camerasUseCase");
        Intrinsics.checkNotNullParameter(securityUseCase, "securityUseCase");
        Intrinsics.checkNotNullParameter(lockDetailUseCase, "lockDetailUseCase");
        Intrinsics.checkNotNullParameter(wallReaderUseCase, "wallReaderUseCase");
        Intrinsics.checkNotNullParameter(cameraVideoHistoryUseCase, "cameraVideoHistoryUseCase");
        Intrinsics.checkNotNullParameter(logExportUseCase, "logExportUseCase");
        Intrinsics.checkNotNullParameter(ptzFragmentUseCase, "ptzFragmentUseCase");
        Intrinsics.checkNotNullParameter(cameraPagerUseCase, "cameraPagerUseCase");
        Intrinsics.checkNotNullParameter(administrationUseCase, "administrationUseCase");
        this.stateInitializer = stateInitializer;
        this.appBaseUseCase = appBaseUseCase;
        this.setupAppPinUseCase = setupAppPinUseCase;
        this.addLoxxUseCase = addLoxxUseCase;
        this.gdprNoteUseCase = gdprNoteUseCase;
        this.askPinUseCase = askPinUseCase;
        this.appSettingsUseCase = appSettingsUseCase;
        this.centralsUseCase = centralsUseCase;
        this.logHomeUseCase = logHomeUseCase;
        this.cameraImageHistoryUseCase = cameraImageHistoryUseCase;
        this.changePinUseCase = changePinUseCase;
        this.usageNotesUseCase = usageNotesUseCase;
        this.validationUseCase = validationUseCase;
        this.camerasUseCase = camerasUseCase;
        this.securityUseCase = securityUseCase;
        this.lockDetailUseCase = lockDetailUseCase;
        this.wallReaderUseCase = wallReaderUseCase;
        this.cameraVideoHistoryUseCase = cameraVideoHistoryUseCase;
        this.logExportUseCase = logExportUseCase;
        this.ptzFragmentUseCase = ptzFragmentUseCase;
        this.cameraPagerUseCase = cameraPagerUseCase;
        this.administrationUseCase = administrationUseCase;
        this.actionSubject = io.reactivex.subjects.PublishSubject.create().toSerialized();
        this.stateSubject = io.reactivex.subjects.BehaviorSubject.create();
        this.effectSubject = io.reactivex.subjects.PublishSubject.<Action>create().toSerialized();
        // Built once from effectSubject, so whichever thread emits an effect, scheduledEffects
        // subscribers receive it on the Android main thread.
        this.scheduledEffects = this.effectSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        this.state = this.stateSubject;
        this.eventsEffect = new StoreEventsEffect(this);
    }

    /**
     * Only enqueues the action; the reducer sees it only after init has wired actionSubject into
     * reduxStore. A null action fails the check.
     */
    public final void dispatch(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.actionSubject.onNext(action);
    }

    /**
     * Wires the pipeline. If stateSubject already holds a live state, init returns at once, so a
     * second call does not build a second pipeline; only an empty or terminated subject lets it
     * continue.
     */
    public final void init() {
        io.reactivex.subjects.BehaviorSubject subject = this.stateSubject;
        Object value = subject.getValue();
        // A held value that is neither a completion nor an error means the store is already running.
        if (value != null && !NotificationLite.isComplete(value) && !NotificationLite.isError(value)) {
            return;
        }

        // Dispatched actions are moved onto this scheduler before the store reducer handles them.
        io.reactivex.Scheduler scheduler = o1.b_2.b;
        io.reactivex.Observable effects = this.actionSubject.observeOn(scheduler);
        // A fresh initial state is built each time the guard lets init proceed.
        GlobalState globalState = this.stateInitializer.buildState();
        // Typed as Repository so each use case can expose getEffects; the list order becomes the
        // effect order.
        Iterable useCases = (Iterable) CollectionsKt.listOf(new Repository[]{this.appBaseUseCase, this.setupAppPinUseCase, this.addLoxxUseCase, this.gdprNoteUseCase, this.askPinUseCase, this.centralsUseCase, this.appSettingsUseCase, this.logHomeUseCase, this.changePinUseCase, this.usageNotesUseCase, this.cameraImageHistoryUseCase, this.camerasUseCase, this.validationUseCase, this.securityUseCase, this.cameraVideoHistoryUseCase, this.logExportUseCase, this.lockDetailUseCase, this.wallReaderUseCase, this.ptzFragmentUseCase, this.cameraPagerUseCase, this.administrationUseCase});
        ArrayList destination = new ArrayList();
        Iterator iterator = useCases.iterator();


        // Flattens the effect lists in use-case order, and an empty list adds nothing. Example: if
        // the first use case returns two effects and the second returns none, destination starts
        // with those two, followed by the third use case's effects.
        while(iterator.hasNext()) {
            Repository useCase = (Repository) iterator.next();
            kotlin.collections.CollectionsKt.addAll(destination, (Iterable) useCase.getEffects());
        }

        // Prepends eventsEffect in a new list. With seven use-case effects collected, allEffects
        // holds eight, with eventsEffect at index 0.
        List allEffects = kotlin.collections.CollectionsKt.plus((Iterable) CollectionsKt.listOf(this.eventsEffect), destination);
        // distinctUntilChanged compares consecutive states with equals and drops repeats, so
        // observers are not notified of unchanged state; observeOn moves delivery to the main
        // thread. stateSubject is the subscriber, so a terminal event on this stream also
        // terminates stateSubject.
        ReduxStoreKt.reduxStore(effects, globalState, allEffects, (kotlin.jvm.functions.Function2) new StoreReducer(this)).distinctUntilChanged().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.stateSubject);
    }
}
