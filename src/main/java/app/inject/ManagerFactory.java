/*
 * Builds one of two managers on each get(), depending on kind: 0 creates an AnalyticsManager from
 * a context and encrypted preferences, any other value a CameraTunnelManager from a LoxxCentral
 * and a CameraControllerManager. The two providers change meaning with the kind, so the caller
 * must pass them in the order that branch casts them.
 */
package app.inject;

import javax.inject.Provider;

import android.content.Context;

import analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.managers.CameraControllerManager;
import com.bravenex.branevel.manager.CameraTunnelManager;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.branevel.api.dto.LoxxCentral;

public final class ManagerFactory implements Provider {
    public final ApplicationModule module;
    /**
     * For kind 0 this must supply a Context, otherwise a LoxxCentral; a wrong type fails as
     * ClassCastException in get().
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public ManagerFactory(ApplicationModule module, Provider firstProvider, Provider secondProvider, int kind){
        this.kind = kind;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public final Object get() {

        switch (this.kind) {
            case 0: {
                ApplicationModule module = this.module;
                // Both providers are resolved before any null check, so a failure inside either
                // provider surfaces before the argument checks run.
                Context context = (Context) this.firstProvider.get();
                EncryptedPreferences loxxPreferences = (EncryptedPreferences) this.secondProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "applicationContext");
                Intrinsics.checkNotNullParameter(loxxPreferences, "loxxPreferences");
                return new AnalyticsManager(context, loxxPreferences);
            }

            default: {
                ApplicationModule module = this.module;
                LoxxCentral loxxCentral = (LoxxCentral) this.firstProvider.get();
                CameraControllerManager cameraControllerManager = (CameraControllerManager) this.secondProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loxxCentral, "loxxCentral");
                Intrinsics.checkNotNullParameter(cameraControllerManager, "cameraControllerManager");
                return new CameraTunnelManager(loxxCentral, cameraControllerManager);
            }
        }

    }
}
