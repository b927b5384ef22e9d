/*
 * Payload-free navigation event kept as one shared INSTANCE, compared by identity.
 */
package app.announcement.state;

public final class HiddenState implements NavigationEvent {

    public static final HiddenState INSTANCE =
            new HiddenState();

    private HiddenState() {}

}
