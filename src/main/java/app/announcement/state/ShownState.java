/*
 * Payload-free navigation event kept as one shared INSTANCE, compared by identity.
 */
package app.announcement.state;

public final class ShownState implements NavigationEvent {

    public static final ShownState INSTANCE =
            new ShownState();

    private ShownState() {}

}
