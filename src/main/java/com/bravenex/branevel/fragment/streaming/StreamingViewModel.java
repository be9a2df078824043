package com.bravenex.branevel.fragment.streaming;

import android.app.Application;

import b5.j_2;

import com.bravenex.branevel.fragment.history.IpCameraUseCase;
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory;
import io.reactivex.disposables.a_2;
import io.reactivex.subjects.b_2;
import io.reactivex.subjects.c_2;

/**
 * Holds the streaming screen's subjects and subscriptions. The constructor leaves useCase unset,
 * so it must be assigned before UseCaseCallable runs.
 */
public final class StreamingViewModel {

    public final Application application;
    public final IpCameraUseCaseFactory factory;
    public final a_2 disposables;
    public final c_2 events;
    public final b_2 state;
    public final c_2 effects;
    public IpCameraUseCase useCase;

    public StreamingViewModel(Application application, IpCameraUseCaseFactory factory) {
        j_2.m(application, "application");
        j_2.m(factory, "factory");
        this.application = application;
        this.factory = factory;
        this.disposables = new a_2(0);
        this.events = new c_2();
        this.state = new b_2();
        this.effects = new c_2();
    }

    /**
     * Every screen event goes through this single entry point onto the events subject.
     */
    public final void emit(StreamingEvent event) {
        events.f(event);
    }
}
