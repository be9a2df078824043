package androidx.navigation;

import android.os.Bundle;

/**
 * Minified name of Navigation's NavDirections, which the project's direction classes implement
 * under its minified members: a (getArguments) and b (getActionId).
 */
public interface z_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
