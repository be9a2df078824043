package androidx.navigation;

import android.os.Bundle;

/**
 * Minified name of NavController.OnDestinationChangedListener, which the project's listeners
 * implement under its minified member a (onDestinationChanged, without the arguments).
 */
public interface q_2 extends NavController.OnDestinationChangedListener {
    void a(NavController controller, NavDestination destination);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        a(controller, destination);
    }
}
