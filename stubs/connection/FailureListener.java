package connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Invented name in the code for Play services' BaseGmsClient.BaseOnConnectionFailedListener; it is
 * one. The code names its onConnectionFailed onFailure: the real callback hands on to it.
 */
public interface FailureListener extends BaseGmsClient.BaseOnConnectionFailedListener {
    void onFailure(ConnectionResult result);

    @Override
    default void onConnectionFailed(ConnectionResult result) {
        onFailure(result);
    }
}
