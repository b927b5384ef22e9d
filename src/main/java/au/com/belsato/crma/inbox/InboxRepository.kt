/*
 * Wraps the Marketing Cloud SDK inbox for the app. Delete-all and mark-read each run on a new
 * thread, while reads come back as RxJava Single and Observable streams. Every emitted list goes
 * through filterMessages, so callers see only messages that are not deleted and that pass the SFMC
 * manager check. getMessageForId is built on requestAllMessages, which starts an inbox refresh.
 */
package au.com.belsato.crma.inbox

import au.com.belsato.crma.app.AppCoordinator
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class InboxRepository {

    /**
     * Returns at once because the SDK call runs on a fresh thread, so callers get no completion or
     * error signal.
     */
    fun markAllMessagesDeleted() {
        Thread {
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.inboxMessageManager.run { markAllMessagesDeleted() }
            }
        }.start()
    }

    fun markMessageRead(messageId: String) {
        Thread {
            MarketingCloudSdk.requestSdk { sdk -> sdk.inboxMessageManager.run { setMessageRead(messageId) } }
        }.start()
    }

    fun requestAllMessages(): Single<List<InboxMessage>> {

        return Single.create { emitter ->

            MarketingCloudSdk.requestSdk { sdk ->
                sdk.inboxMessageManager.run {

                    // A Single keeps only its first value, so if this listener fires again later,
                    // those calls do not reach the subscriber.
                    registerInboxResponseListener { messages -> emitter.onSuccess(messages.filterMessages()) }

                    // A successful refresh reaches the listener; a failed one emits the kept
                    // messages here.
                    refreshInbox { successful ->
                        if (!successful) {

                            emitter.onSuccess(sdk.inboxMessageManager.messages.filterMessages())

                        }
                    }

                }
            }
        }
    }

    fun getMessageForId(messageId: String) : Single<InboxMessage> {
        // Fails when no filtered message has this id, including deleted ones or ones with
        // rejected custom keys.
        return requestAllMessages().map { messages ->
            messages.first { message -> message.id() == messageId }
        }

    }

    /**
     * Each subscription registers another listener and emits on every inbox response, and the
     * stream never completes on its own.
     */
    val inboxMessageChanges: Observable<List<InboxMessage>>
        get() = Observable.create { emitter ->
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.inboxMessageManager.run {
                    registerInboxResponseListener { messages ->
                        emitter.onNext(messages.filterMessages())
                    }
                }
            }
        }


    // Keeps messages that are not deleted and whose custom keys are accepted by the SFMC manager
    private fun List<InboxMessage>.filterMessages(): List<InboxMessage> {
        // The manager is fetched on each call, so every filter pass uses the current instance.
        val sfmcManager = AppCoordinator.instance.sfmcManager

        return filter { message ->

            val customKeysAreValid = sfmcManager.isGamingContentBlocked(message.customKeys())

            !message.deleted() && customKeysAreValid
        }
    }
}
