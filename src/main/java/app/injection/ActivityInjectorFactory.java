/*
 * Picks which activity injector to build from a switch id fixed at construction. Id 0 yields a
 * MainComponent for MainActivity, and any other id yields a SplashActivityMembersInjector for
 * SplashActivity; both are built from the shared AppComponent.
 */
package app.injection;

import com.bravenex.branevel.MainActivity;
import com.bravenex.branevel.SplashActivity;
import java.util.Objects;

public final class ActivityInjectorFactory implements pa.a_2 {
    public int switchId;
    public final AppComponent appComponent;

    public ActivityInjectorFactory(AppComponent appComponent) {
        this(appComponent, 0);
    }

    /**
     * Each call builds a new injector. The cast throws ClassCastException if the object is not the
     * activity the id expects, and requireNonNull rejects null.
     */
    @Override
    public final dagger.android.AndroidInjector a(Object object) {
        int arbitraryValue = this.switchId;
        AppComponent fragmentArg = this.appComponent;

        switch (arbitraryValue) {
            case 0:
                Objects.requireNonNull((MainActivity) object);
                return new MainComponent(fragmentArg);
            default:
                Objects.requireNonNull((SplashActivity) object);
                return new SplashActivityMembersInjector(fragmentArg);
        }
    }

    public ActivityInjectorFactory(AppComponent appComponent, int arbitraryValue) {
        this.switchId = arbitraryValue;
        this.appComponent = appComponent;
    }

    // The argument only selects this overload; it creates the splash activity injector factory.
    public ActivityInjectorFactory(AppComponent appComponent, Object object) {
        this(appComponent, 1);
    }
}
