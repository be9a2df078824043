/*
 * Binder client for the client telemetry service. It supplies the service descriptor, start
 * action, required features and minimum version, turns the returned binder into a service
 * interface, and passes the configured api name as an extra with each service request.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.ConnectionCallback;
import client.ConnectionFailureListener;

import com.google.android.gms.internal.mlkit_vision_common.j_2;

import feature.ApiFeature;

import service.AskPinUseCase;
import service.HotKeyViewHolder;
import service.TelemetryOptions;

public final class TelemetryServiceClient extends HotKeyViewHolder {
    public final TelemetryOptions clientConfig;

    /**
     * The options are stored so their api value can be added to each service request.
     */
    public TelemetryServiceClient(Context context, Looper looper, AskPinUseCase dependencyProvider, TelemetryOptions options, ConnectionCallback connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, 270, dependencyProvider, connectionCallbacks, connectionFailedListener);
        this.clientConfig = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        TelemetryServiceStub proxy;
        // A null binder yields a null interface.
        if (service == null) {
            proxy = null;
        } else {
            // An in-process binder returns its local implementation, which is used directly;
            // otherwise the binder is wrapped in a TelemetryServiceStub proxy. This descriptor
            // must match getServiceDescriptor.
            IInterface iface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = iface instanceof TelemetryServiceStub ? (TelemetryServiceStub) iface : new TelemetryServiceStub(service);
            return proxy;
        }
        return proxy;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return j_2.b;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryOptions config = this.clientConfig;
        // Throws NullPointerException early when clientConfig is null.
        config.getClass();
        Bundle bundle = new Bundle();
        String api = config.api;

        // With no api set, the bundle is sent empty instead of carrying a null entry.
        if (api != null) {
            bundle.putString("api", api);
        }

        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
