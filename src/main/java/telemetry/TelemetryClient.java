/*
 * API client that sends telemetry actions through the shared ApiManager. Each call is built as an
 * ApiCall, optionally wrapped with a timing listener, then posted to the manager's handler as a
 * queued message; the caller gets back the PendingTask that the queued call completes.
 */
package telemetry;

import android.content.Context;
import android.os.SystemClock;

import api.ApiClient;
import api.ApiSettings;

import callbacks.TaggedCallback;

import client.ApiCall;
import client.ApiKey;
import client.ApiManager;
import client.CallMessage;
import client.CallTimingListener;
import client.CentralDatabase;
import client.QueuedCall;

import com.google.common.reflect.o_2;

import feature.ApiFeature;

import messaging.ManagerHandler;

import service.AdminAction;
import service.DeviceSettingsFeature;
import service.DeviceSettingsState;
import service.TelemetryOptions;

import tasks.CompletionListener;
import tasks.LoopAnimationListener;
import tasks.PendingTask;

import util.LoginStatusMapper;

public final class TelemetryClient extends ApiClient implements DeviceSettingsFeature {
    /**
     * Shared client settings built once when the class loads and passed to every instance.
     */
    public static final o_2 SETTINGS;

    static {
        LoginStatusMapper loginStatusMapper = new LoginStatusMapper(6);
        TelemetryClientBuilder converter = new TelemetryClientBuilder(0);
        SETTINGS = new o_2(converter, loginStatusMapper);
    }

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, SETTINGS, options, ApiSettings.DEFAULT);
    }

    @Override
    public final PendingTask loadTelemetry(AdminAction telemetry) {
        ApiFeature[] features = new ApiFeature[]{com.google.android.gms.internal.mlkit_vision_common.j_2.a};
        ApiCall builder = new ApiCall();
        builder.features = features;
        // Auto-resolution is turned off for this call.
        builder.autoResolve = false;
        // The telemetry action is carried inside a tagged callback that runs when the call
        // executes.
        builder.call = new TaggedCallback(telemetry, 20);
        // The request keeps the builder's method key; timing is tracked below only when that key
        // is nonzero.
        ApiCall request = new ApiCall(builder, builder.features, false, builder.methodKey);
        // This listener owns the PendingTask returned to the caller and handed to the queued call.
        LoopAnimationListener task = new LoopAnimationListener();
        ApiManager dispatcher= this.manager;
        // Fails fast with NullPointerException if no manager is set.
        dispatcher.getClass();

        int requestId = request.methodKey;
        if (requestId != 0) {
            ApiKey app = apiKey;
            CallTimingListener event;
            // Timing is recorded only when the manager opts in; the start times are taken now,
            // before the call is queued.
            if (!dispatcher.shouldTrack()) {
                event = null;
            } else {
                DeviceSettingsState.getInstance().getClass();
                event = new CallTimingListener(dispatcher, requestId, app, System.currentTimeMillis(), SystemClock.elapsedRealtime());
            }

            if (event != null) {
                ManagerHandler handler = dispatcher.handler;
                handler.getClass();
                CentralDatabase database = new CentralDatabase(handler);
                PendingTask internalTask = task.task;
                // The timing listener is attached to the same PendingTask the caller receives,
                // with the database bound to the manager's handler.
                internalTask.listeners.add(new CompletionListener(database, event));
                internalTask.notifyListeners();
            }
        }

        ManagerHandler handler = dispatcher.handler;
        QueuedCall dispatcherTask = new QueuedCall(request, task, errorMapper);
        // The counter value is read at posting time and travels with the message.
        int callCount = dispatcher.callCounter.get();
        handler.sendMessage(handler.obtainMessage(4, new CallMessage(dispatcherTask, callCount, this)));
        // The task completes asynchronously once the handler processes the queued call.
        return task.task;
    }


}
