/*
 * Announcement event carrying one boolean flag, with value equality so two instances with the same
 * flag are interchangeable.
 */
package app.announcement.state;

public final class AnnouncementState implements AnnouncementEvent {

    private final boolean state;

    public AnnouncementState(boolean state) {
        this.state = state;
    }

    public final boolean getState() {
        return this.state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementState)) {
            return false;
        }
        return this.state == ((AnnouncementState) obj).state;
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, consistent with equals
        // comparing only the flag.
        return Boolean.hashCode(this.state);
    }

    public String toString() {
        return "AnnouncementState(state=" + this.state + ")";
    }

}
