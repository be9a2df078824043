package connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Invented name in the code for Play services' BaseGmsClient.ConnectionProgressReportCallbacks; it
 * is one. The code names its onReportServiceBinding onStateChanged: the real callback hands on to it.
 */
public interface ConnectionStateCallback extends BaseGmsClient.ConnectionProgressReportCallbacks {
    void onStateChanged(ConnectionResult status);

    @Override
    default void onReportServiceBinding(ConnectionResult status) {
        onStateChanged(status);
    }
}
