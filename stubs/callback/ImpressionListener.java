package callback;

/** Invented name in the code for Firebase In-App Messaging's display callbacks (not served here): onImpression reports that the message was seen. */
public interface ImpressionListener {
    void onImpression();
}
