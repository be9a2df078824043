package app.inject;

import android.app.Application;

import b5.j_2;

public final class ApplicationModule {

    /**
     * CoreModule and SecurityModule read this field directly to reach the Application.
     */
    public final Application application;

    public ApplicationModule(Application app) {
        j_2.m(app, "app");
        this.application = app;
    }

}
