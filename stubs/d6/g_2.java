package d6;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Minified name of FirebaseApp, a stand-in (Firebase is not on the class path): the default app
 * (b) made by initialize, its context (a), its components (d, which register adds to), a check
 * that it is in use (a()) and its persistence key (c).
 */
public final class g_2 {
    private static g_2 instance;

    public final Context a;
    public final Components d = new Components();
    private final String name;

    private g_2(Context context, String name) {
        this.a = context;
        this.name = name;
    }

    /** Makes the default app for the context, or gives the one made before. */
    public static synchronized g_2 initialize(Context context) {
        if (instance == null) {
            instance = new g_2(context.getApplicationContext() != null ? context.getApplicationContext() : context, "[DEFAULT]");
        }
        return instance;
    }

    /** The default app. */
    public static synchronized g_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** The app is usable; the stand-in is never deleted. */
    public void a() {
    }

    /** The key under which the app's data is stored. */
    public String c() {
        return name;
    }

    /** The components of the app, registered by type. */
    public static final class Components implements j6.s {
        private final Map<Class<?>, Object> components = new LinkedHashMap<>();

        public synchronized void register(Class<?> type, Object component) {
            components.put(type, component);
        }

        @Override
        public synchronized Object a(Class<?> type) {
            if (type == Context.class) {
                return instance != null ? instance.a : null;
            }
            return components.get(type);
        }

        @Override
        public synchronized Set b(Class<?> type) {
            Object component = components.get(type);
            return component == null ? Collections.emptySet() : Collections.singleton(component);
        }

        @Override
        public synchronized Object c(Class<?> type) {
            return components.get(type);
        }
    }
}
