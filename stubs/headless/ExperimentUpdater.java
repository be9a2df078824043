package headless;

import abt.ExperimentInfo;

import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.List;

/**
 * Name in the code for In-App Messaging's A/B testing helper holder (not served): abtHelper keeps
 * the experiments activated on this device (no A/B testing service here).
 */
public final class ExperimentUpdater {
    public final AbtHelper abtHelper = new AbtHelper();

    public static final class AbtHelper {
        public final List<ExperimentInfo> active = new ArrayList<>();

        public synchronized void activate(ExperimentInfo experiment) throws AbtException {
            active.add(experiment);
        }
    }
}
