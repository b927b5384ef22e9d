/*
 * Payload-free announcement event kept as one shared INSTANCE, unlike AnnouncementState, which
 * carries a flag.
 */
package app.announcement.state;

public final class NoAnnouncementState implements AnnouncementEvent {

    public static final NoAnnouncementState INSTANCE =
            new NoAnnouncementState();

    private NoAnnouncementState() {}

}
