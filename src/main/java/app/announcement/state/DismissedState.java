/*
 * Payload-free navigation event kept as one shared INSTANCE, compared by identity.
 */
package app.announcement.state;

public final class DismissedState implements NavigationEvent {

    public static final DismissedState INSTANCE =
            new DismissedState();

    private DismissedState() {}

}
