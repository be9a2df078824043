/*
 * Keeps the non-null Application passed in, which the injection providers read through its final
 * field.
 */
package app.inject;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationModule {

    public final Application application;

    public ApplicationModule(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.application = app;
    }

}
