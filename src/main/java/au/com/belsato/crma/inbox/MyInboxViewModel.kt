/*
 * Keeps two LiveData values in step with the inbox repository: the list rows and the unread count.
 * Only showMessages sets both. The constructor subscribes it to the repository's change stream,
 * and refresh feeds it the result of a new request. Results move to the main thread before
 * LiveData is set. A failed request replaces the rows with a notice but leaves the count
 * unchanged. All subscriptions share one CompositeDisposable that is released in onCleared.
 */
package au.com.belsato.crma.inbox

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Inbox messages for the inbox list and the unread count for the tab badge. Both follow the
 * repository: a refresh and every change the SDK reports (a new message, a message read).
 */
class MyInboxViewModel : ViewModel() {

    private val repository = AppCoordinator.instance.inboxRepository
    private val disposables = CompositeDisposable()
    private val inboxItems = MutableLiveData<List<InboxItem>>()
    private val unreadCount = MutableLiveData<Int?>()

    init {
        disposables.add(
            repository.inboxMessageChanges
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showMessages) { Timber.e(it) }
        )
    }

    /**
     * Shows the loading row until the messages arrive, then refreshes.
     */
    fun refreshInboxItems(): LiveData<List<InboxItem>> {
        // Only the first call shows the loading row. Later refreshes keep the current rows on
        // screen until the new ones arrive.
        if (inboxItems.value == null) {
            inboxItems.value = listOf(InboxItem.Loading)
        }
        refresh()
        return inboxItems
    }

    fun refresh() {
        disposables.add(
            repository.requestAllMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showMessages) { error ->
                    Timber.e(error)
                    inboxItems.value = listOf(
                        InboxItem.EmptyItems(
                            ContentKey.NotificationsNosalesforceHeading.localizedContent,
                            ContentKey.NotificationsNosalesforceBody.localizedContent
                        )
                    )
                }
        )
    }

    fun unreadMessagesCount(): LiveData<Int?> = unreadCount

    private fun showMessages(messages: List<InboxMessage>) {
        // Counts messages not yet read, so three messages with one read gives 2. The count is set
        // before the rows.
        unreadCount.value = messages.count { !it.read() }
        inboxItems.value = if (messages.isEmpty()) {
            listOf(
                InboxItem.EmptyItems(
                    ContentKey.NotificationsEmptyHeading.localizedContent,
                    ContentKey.NotificationsEmptyBody.localizedContent
                )
            )
        } else {
            messages.map { message ->
                InboxItem.Message(
                    messageId = message.id(),
                    titleSubject = message.subject(),
                    subtitle = message.subtitle(),
                    timeLater = message.sendDateUtc()?.let {
                        // Relative to now at minute resolution, giving a phrase such as "1 minute
                        // ago" for a message sent 90 seconds earlier. A missing send date leaves
                        // timeLater null.
                        DateUtils.getRelativeTimeSpanString(it.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
                    },
                    isPoint = !message.read()
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends both the change subscription and any refresh still in flight, so no
        // LiveData is set after the ViewModel is cleared.
        disposables.dispose()
    }
}
