package au.com.belsato.crma.inbox

/**
 * One row of the inbox list: a message, the empty-inbox notice or the loading row.
 */
sealed class InboxItem {
    /**
     * isPoint shows the unread dot; timeLater is the time since the message was sent.
     */
    data class Message(
        val messageId: String,
        val titleSubject: String?,
        val subtitle: String?,
        val timeLater: String?,
        val isPoint: Boolean
    ) : InboxItem()

    data class EmptyItems(val header: String, val body: String) : InboxItem()

    object Loading : InboxItem()
}
