/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the inbox messages handed to it and tells the registered listeners when they change. */
public final class InboxMessageManager {
    private final boolean enabled;
    private final List<InboxMessage> messages = new ArrayList<>();
    private final List<InboxResponseListener> listeners = new CopyOnWriteArrayList<>();

    public InboxMessageManager(boolean enabled) {
        this.enabled = enabled;
    }

    /** Adds messages to the inbox (an existing id is replaced) and notifies the listeners. */
    public void addMessages(Collection<InboxMessage> received) {
        synchronized (messages) {
            for (InboxMessage message : received) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    if (messages.get(i).id().equals(message.id())) {
                        messages.remove(i);
                    }
                }
                messages.add(message);
            }
        }
        notifyListeners();
    }

    /** Messages not deleted, in the order they arrived. */
    public List<InboxMessage> getMessages() {
        List<InboxMessage> result = new ArrayList<>();
        if (!enabled) {
            return result;
        }
        synchronized (messages) {
            for (InboxMessage message : messages) {
                if (!message.deleted()) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    public void setMessageRead(String messageId) {
        synchronized (messages) {
            for (InboxMessage message : messages) {
                if (message.id().equals(messageId)) {
                    message.markRead();
                }
            }
        }
        notifyListeners();
    }

    public void markAllMessagesDeleted() {
        synchronized (messages) {
            for (InboxMessage message : messages) {
                message.markDeleted();
            }
        }
        notifyListeners();
    }

    public void registerInboxResponseListener(InboxResponseListener listener) {
        listeners.add(listener);
    }

    public void unregisterInboxResponseListener(InboxResponseListener listener) {
        listeners.remove(listener);
    }

    /** There is no server: a refresh reports the kept messages and then completes. */
    public void refreshInbox(InboxRefreshListener listener) {
        notifyListeners();
        if (listener != null) {
            listener.onRefreshComplete(enabled);
        }
    }

    private void notifyListeners() {
        List<InboxMessage> current = getMessages();
        for (InboxResponseListener listener : listeners) {
            listener.onInboxMessagesChanged(current);
        }
    }

    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }

    public interface InboxRefreshListener {
        void onRefreshComplete(boolean successful);
    }
}
