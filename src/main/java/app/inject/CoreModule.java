package app.inject;

import javax.inject.Provider;

import android.app.Application;

import b5.j_2;

import com.bravenex.branevel.AppEventBusIndex;
import com.google.android.gms.internal.mlkit_vision_barcode.h6_2;
import com.branevel.api.dto.LoxxCentral;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBusException;

import scheduler.Scheduler;
import scheduler.SchedulerHolder;
import scheduler.Schedulers;

import security.KeystoreCipher;

import session.LoxxSession;

/**
 * kind 0 to 4 picks a product. Any other value falls through to the default scheduler after the
 * switch.
 */
public final class CoreModule implements Provider {

    public final ApplicationModule applicationModule;

    public CoreModule(ApplicationModule applicationModule, int kind) {
        this.kind = kind;
        this.applicationModule = applicationModule;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                Application app = this.applicationModule.application;
                h6_2.d(app);
                return app;
            }

            // Cases 1, 3 and 4 build a new object on every call. Case 0 returns the same
            // Application each time.
            case 1: {
                this.applicationModule.getClass();
                return new KeystoreCipher();
            }

            case 2: {
                this.applicationModule.getClass();

                kc.e_2 defaultBus = kc.e_2.r;
                kc.f_2 eventBusBuilder = new kc.f_2();

                AppEventBusIndex index = new AppEventBusIndex();
                // The builder's index list starts null, so it is created before the first add.
                if (eventBusBuilder.b == null) {
                    eventBusBuilder.b = new ArrayList<>();
                }
                eventBusBuilder.b.add(index);

                // installs the configured bus as the process-wide default instance
                kc.e_2 eventBus;
                // The check and the set happen under the class lock. A second get with kind 2 in
                // the same process throws EventBusException, so this provider may run only once.
                synchronized (kc.e_2.class) {
                    if (kc.e_2.r != null) {
                        throw new EventBusException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
                    }
                    kc.e_2.r = new kc.e_2(eventBusBuilder);
                    eventBus = kc.e_2.r;
                }
                j_2.l(eventBus, "builder()\n            .a\u2026.installDefaultEventBus()");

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
        // Reached for every kind outside 0 to 4.
        this.applicationModule.getClass();

        SchedulerHolder.Companion.getClass();
        Scheduler scheduler = Schedulers.DEFAULT;
        h6_2.d(scheduler);
        return scheduler;
    }

    public final int kind;

}
