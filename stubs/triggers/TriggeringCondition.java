package triggers;

/**
 * Invented name in the code for a Firebase In-App Messaging triggering condition (Firebase is not
 * served here): a trigger, or an analytics event with a name.
 */
public interface TriggeringCondition {
    Object getTrigger();

    NamedEvent getEvent();

    interface NamedEvent {
        String getName();
    }
}
