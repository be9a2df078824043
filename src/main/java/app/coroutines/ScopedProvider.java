package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import app.network.SchedulerHolder;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The camera library's module products, one per kind: 0 the scheduler provider its requests run
 * on, 1 the Gson that reads the camera-models list, any other kind the HTTP client that fetches it.
 * The graph keeps one of each.
 */
public final class ScopedProvider implements Provider {
    public final kotlin.b_2 module;
    public final int kind;

    public ScopedProvider(kotlin.b_2 module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        Intrinsics.checkNotNull(this.module);
        switch (this.kind) {
            case 0:
                return SchedulerHolder.DEFAULT_FACTORY;
            case 1:
                return new Gson();
            default:
                return new OkHttpClient();
        }
    }
}
