package com.google.firebase.installations;

import java.util.UUID;
import java.util.function.Consumer;

/**
 * Stand-in for FirebaseInstallations (Firebase is not on the class path here), under its minified
 * name: d gives the task of this installation's id, whose b hands the id to a listener.
 */
public final class a_2 {
    public final String id = UUID.randomUUID().toString();

    public IdTask d() {
        return new IdTask(id);
    }

    /** The finished id task. */
    public static final class IdTask {
        public final String result;

        IdTask(String result) {
            this.result = result;
        }

        /** addOnSuccessListener */
        public IdTask b(Consumer<String> listener) {
            listener.accept(result);
            return this;
        }
    }
}
