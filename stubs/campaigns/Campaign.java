package campaigns;

import java.util.List;

/**
 * Invented name in the code for a Firebase In-App Messaging campaign (Firebase is not served
 * here), as R8-merged app.database2.TriggerHandler reads it: whether it shows on every foreground,
 * and its triggering conditions.
 */
public interface Campaign {
    boolean alwaysOnForeground();

    List getTriggers();
}
