/*
 * Resolves one inbox message from the saved "queries" argument and gives the detail screen the
 * result as LiveData. The argument is either a query string starting with "?", from which
 * message_id is read, or a bare id. loadMessageDetail fetches all messages from the repository on
 * a new thread and looks for one whose id or hash matches. It then posts either a link event or
 * the no-message error on the main thread. openMessage marks a message read and reports the open
 * to Marketing Cloud analytics, and every subscription shares one CompositeDisposable that
 * onCleared disposes.
 */
package au.com.belsato.crma.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.InboxScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import com.google.gson.Gson
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import state.QrCodeState
import org.json.JSONObject
import timber.log.Timber
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MyInboxDetailViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val repository = AppCoordinator.instance.inboxRepository
    /**
     * Replaced by each loadMessageDetail call, and showNoSalesforceNotice writes to it, so that
     * must run only after an assignment. A fetch still pending from an earlier call posts into
     * whichever instance is current when it completes.
     */
    private lateinit var messageDetailLiveData: MutableLiveData<InboxEvent>

    private val queries: String? by lazy { savedStateHandle.get<String>("queries") }

    private val deepLinkHelper by lazy {
        // A null argument becomes "" and yields no helper; "?message_id=abc" yields a helper,
        // while "abc" does not.
        if (queries.orEmpty().startsWith("?")) {
            DeepLinkQueryHelper(queries)
        } else null
    }

    /**
     * isLink() is null without a helper, and isDeepLink compares with true, so null counts as not
     * a deep link.
     */
    private val deepLinkState by lazy { QrCodeState(deepLinkHelper?.isLink()) }

    private fun matchesMessageHash(message: InboxMessage, hash: String): Boolean {
        return try {
            getMessageHash(message).equals(hash, ignoreCase = true)
        } catch (ex: Exception) {
            false
        }
    }

    // The hash is not exposed by InboxMessage, so it is read from the message's JSON form
    private fun getMessageHash(message: InboxMessage): String {
        val json = Gson().toJson(message)
        val jsonObject = JSONObject(json)
        // Throws if the key is missing or not a string. matchesMessageHash catches this and
        // treats it as no match.
        return jsonObject["messageHash"] as String
    }

    /**
     * If the helper exists but getQuery returns null, the whole "?..." string is used as the id.
     */
    private fun getMessageId() = deepLinkHelper?.getQuery("message_id") ?: queries

    private fun showNoSalesforceNotice() {
        // Tracks the screen each time the notice is shown, marking whether it came from a deep
        // link.
        AppCoordinator.instance.analytics.trackScreen(InboxScreen.Salesforce, AnalyticsInfo(deepLink = isDeepLink()))
        messageDetailLiveData.setValue(
            InboxEvent.Error(
                ContentKey.NotificationsNosalesforceHeading.getLocalizedContent(),
                ContentKey.NotificationsNosalesforceBody.getLocalizedContent()
            )
        )
    }

    fun isDeepLink() = deepLinkState.peekContent() == true

    /**
     * The default id is computed on each call that omits the argument.
     */
    fun loadMessageDetail(messageId: String? = getMessageId()): LiveData<InboxEvent> {
        messageDetailLiveData = MutableLiveData()
        // A null, empty or whitespace-only id skips the fetch entirely.
        if (messageId.isNullOrBlank()) {
            showNoSalesforceNotice()
        } else {
            val messagesFlowable = repository.requestAllMessages()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

            disposables.add(
                messagesFlowable.subscribe({
                    // Any other failure during the search ends it with null, so the
                    // user sees the no-message notice.
                    val message = try {
                        // The first message wins whose id equals the requested one or whose hash
                        // matches it, both ignoring case.
                        it.firstOrNull { message ->
                            message.id().equals(messageId, ignoreCase = true) || matchesMessageHash(message, messageId)
                        }
                    } catch (ex: Exception) {
                        null
                    }

                    if (message == null) {
                        showNoSalesforceNotice()
                    } else {
                        messageDetailLiveData.setValue(InboxEvent.MessageLink(message.id(), message.url(), message.subject()))
                    }
                    Timber.i("fetchMessages() = ${it.size}")
                }, {
                    Timber.e(it.localizedMessage)
                    // A failed fetch shows the same notice as a missing message.
                    showNoSalesforceNotice()
                })
            )
        }
        return messageDetailLiveData
    }

    fun openMessage(messageId: String) {
        // Marks the message read straight away; the analytics lookup that follows runs
        // asynchronously.
        repository.markMessageRead(messageId)
        trackMessageOpen(messageId)
    }

    private fun trackMessageOpen(messageId: String) {
        // Errors from the lookup are only logged, so a failed lookup sends no open event.
        disposables.add(
            repository.getMessageForId(messageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    MarketingCloudSdk.requestSdk { sdk ->
                        sdk.analyticsManager.trackInboxOpenEvent(message)
                    }
                }, { error ->
                    Timber.e("trackMessageOpen -> ${error.message}")
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending subscriptions so their callbacks do not run after the view model is
        // cleared.
        disposables.dispose()
    }
}
