package report;

/** Invented name in the code for Firebase Crashlytics' report user (not served here): its identifier. */
public final class IdentifiedUser {
    public final String identifier;

    public IdentifiedUser(String identifier) {
        this.identifier = identifier;
    }
}
