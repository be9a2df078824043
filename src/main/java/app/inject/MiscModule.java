/*
 * Serves a value wrapped at construction, by kind: 0 creates a new CameraListHolder, 1 and 2
 * return field a of the wrapped object after a null check, and 3 returns the wrapped map. Kind is
 * set by the caller, except that both map constructors force kind 3.
 */
package app.inject;

import javax.inject.Provider;

import android.app.Application;

import com.bravenex.branevel.repository.CameraListHolder;
import dagger.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;

import e7.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MiscModule implements Provider {
    public final Object value;
    public int kind;

    public MiscModule(Object object, int i) {
        this.kind = i;
        this.value = object;
    }

    public final Object get() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0: {
                ((r9_2) value).getClass();
                return new CameraListHolder();
            }
            case 1: {
                p7.h_2 applicationModule = (p7.h_2) value;
                Application application = applicationModule.a;
                // Fails with a NullPointerException carrying this message when field a is null.
                Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
                return application;
            }
            case 2: {
                k7.a_2 latinModule = (k7.a_2) value;
                p_2 provideLatin = latinModule.a;
                Preconditions.checkNotNull(provideLatin, "Cannot return null from a non-@Nullable @Provides method");
                return provideLatin;
            }
            default: {
                return (Map) value;
            }
        }
    }

    public MiscModule(LinkedHashMap map) {
        // this(map, 0) binds to the LinkedHashMap overload, the more specific match, so kind ends
        // as 3, not 0.
        this(map, 0);
    }

    // kind 3 serves the wrapped map unchanged
    public MiscModule(LinkedHashMap map, int i) {
        this.kind = 3;
        // The map is wrapped read-only, so callers of get() cannot change it, though later changes
        // to the passed map still show through.
        this.value = Collections.unmodifiableMap(map);
    }
}
