package au.com.belsato.crma.inbox

/**
 * What the message detail screen shows: the message to load in the web view, or a notice with a
 * heading and a body when no message can be shown.
 */
sealed class InboxEvent {
    data class MessageLink(val id: String, val url: String, val subject: String?) : InboxEvent()
    data class Error(val header: String, val body: String) : InboxEvent()
}
