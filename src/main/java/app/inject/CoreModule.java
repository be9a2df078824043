/*
 * A single Provider class whose get() builds a different core object depending on the kind fixed
 * at construction: 0 returns the stored Application, 1 a new KeystoreCipher, 2 the default
 * EventBus, 3 a LoxxCentral bound to the Application, 4 a new LoxxSession, and any other kind the
 * shared scheduler factory. Kinds 1, 3 and 4 create a fresh object on every call, so any sharing
 * must come from whoever holds this provider.
 */
package app.inject;

import javax.inject.Provider;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.AppEventBusIndex;
import dagger.internal.Preconditions;
import com.branevel.api.dto.LoxxCentral;

import app.network.SchedulerHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

import scheduling.SchedulerProvider;

import security.KeystoreCipher;

import session.LoxxSession;

public final class CoreModule implements Provider {

    public final ApplicationModule applicationModule;

    /**
     * kind selects the branch in get() and never changes; a value outside 0 to 4 is not rejected
     * and falls to the scheduler branch.
     */
    public CoreModule(ApplicationModule applicationModule, int kind) {
        this.kind = kind;
        this.applicationModule = applicationModule;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                Application app = this.applicationModule.application;
                Preconditions.checkNotNullFromProvides(app);
                return app;
            }

            case 1: {
                // Calling getClass on the module fails fast with a NullPointerException if the
                // module is null, even though this branch never reads it.
                this.applicationModule.getClass();
                return new KeystoreCipher();
            }

            case 2: {
                this.applicationModule.getClass();

                EventBusBuilder eventBusBuilder = EventBus.builder();

                AppEventBusIndex index = new AppEventBusIndex();
                eventBusBuilder.addIndex(index);

                // installs the configured bus as the process-wide default instance
                // A second get with kind 2 in the same process throws EventBusException, so this
                // provider may run only once.
                EventBus eventBus = eventBusBuilder.installDefaultEventBus();
                Intrinsics.checkNotNullExpressionValue(eventBus, "builder()\n            .a\u2026.installDefaultEventBus()");

                return eventBus;
            }

            case 3: {
                ApplicationModule applicationModule = this.applicationModule;
                applicationModule.getClass();

                return new LoxxCentral(applicationModule.application);
            }

            case 4: {
                this.applicationModule.getClass();
                return new LoxxSession();
            }
        }
        this.applicationModule.getClass();

        SchedulerHolder.INSTANCE.getClass();
        SchedulerProvider scheduler = SchedulerHolder.DEFAULT_FACTORY;
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public final int kind;

}
