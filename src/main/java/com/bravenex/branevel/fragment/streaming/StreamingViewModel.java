/*
 * Holds the Rx pipes for the camera stream screen: emit feeds events, the store built in bind
 * turns them into StreamingViewState values pushed to state, and effects is a further serialized
 * subject. useCase is set only by bind, so anything reading it must run after bind; a second bind
 * clears the first store before starting a new one.
 */
package com.bravenex.branevel.fragment.streaming;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.entity.CameraEntity;
import com.bravenex.branevel.fragment.history.IpCameraUseCase;
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory;
import com.bravenex.ipcamapi.CameraState;
import com.dranolio.rxredux.ReduxStoreKt;
import kotlin.collections.CollectionsKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class StreamingViewModel {

    public final Application application;
    public final IpCameraUseCaseFactory factory;
    public final CompositeDisposable disposables;
    public final Subject events;
    public final BehaviorSubject state;
    public final Subject effects;
    /**
     * Null until bind; UseCaseCallable throws if it runs before that.
     */
    public IpCameraUseCase useCase;

    public StreamingViewModel(Application application, IpCameraUseCaseFactory factory) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.application = application;
        this.factory = factory;
        this.disposables = new CompositeDisposable();
        // Serialized so emit may be called from several threads at once.
        this.events = PublishSubject.create().toSerialized();
        // A late subscriber, such as a recreated view, receives the latest state immediately.
        this.state = BehaviorSubject.create();
        this.effects = PublishSubject.create().toSerialized();
    }

    public final void emit(StreamingEvent event) {
        events.onNext(event);
    }

    /**
     * Runs the stream screen's store for one camera: the use case for it, the effects and the
     * reducer over events, whose states go to state. What an earlier call started is disposed
     * first. The stream and a snapshot are then loaded.
     */
    public final void bind(CameraEntity cameraEntity) {
        // clear disposes the previous store but leaves the container usable, unlike dispose.
        disposables.clear();
        useCase = factory.create(cameraEntity);
        java.util.List sideEffects = CollectionsKt.listOf(new StartEffectBinder(this), new LoadSnapshotBinder(this), new TakeSnapshotBinder(this),
                new ToggleAlarmBinder(this), new ToggleNightVisionBinder(this), new ToggleQualityBinder(this), new ToggleSoundBinder(this));
        // Starts from an empty CameraState with loading on and retry hidden.
        new DisposableRegistrar(this).invoke(ReduxStoreKt.reduxStore(events, new StreamingViewState(new CameraState(), true, false), sideEffects, new StreamingReducer(this))
                .subscribe(state::onNext));
        // Emitted only after subscribing, because a PublishSubject drops events sent before the
        // store listens.
        emit(LoadingEvent.INSTANCE);
        emit(CameraStreamSignal.INSTANCE);
    }

    /**
     * Stops what bind started.
     */
    public final void unbind() {
        // clear rather than dispose, so bind can be called again later.
        disposables.clear();
    }
}
