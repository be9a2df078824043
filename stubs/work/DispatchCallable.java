package work;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.util.concurrent.Callable;

import widget.MixedHolder;

/**
 * R8-merged Callable; kind selects the work. Kind 9: the Crashlytics decision on unsent reports
 * (owner is the MixedHolder that holds the controller, value whether to send them).
 */
public final class DispatchCallable implements Callable<Void> {
    private final int kind;
    private final Object owner;
    private final Object value;

    public DispatchCallable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Void call() {
        switch (kind) {
            case 9:
                ((CrashlyticsController) ((MixedHolder) owner).second).handleUnsentReports(Boolean.TRUE.equals(value));
                return null;
            default:
                return null;
        }
    }
}
