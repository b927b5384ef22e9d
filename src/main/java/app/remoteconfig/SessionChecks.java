/*
 * A session counts as available only when the status is non-null and active and its announcement
 * is non-null and displayable. If any check fails, the method returns false.
 */
package app.remoteconfig;

import app.remoteconfig.CardAction.SessionStatusNames.SessionStatus;

import announcement.AnnouncementData;

public abstract class SessionChecks {

    public static final boolean isSessionAvailable(SessionStatus status) {
        if (status != null && status.isActive()) {
            AnnouncementData message = status.getAnnouncement();
            if (message != null && message.isDisplayable()) {
                return true;
            }
        }
        return false;
    }
}
