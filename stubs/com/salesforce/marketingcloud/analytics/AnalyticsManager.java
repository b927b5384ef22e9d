/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.analytics;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the analytics events the app reports; there is no server to send them to. */
public final class AnalyticsManager {
    private final List<String> openedInboxMessageIds = Collections.synchronizedList(new ArrayList<>());

    public void trackInboxOpenEvent(InboxMessage message) {
        openedInboxMessageIds.add(message.id());
    }

    /** Ids of the inbox messages whose opening was tracked, oldest first. */
    public List<String> getTrackedInboxOpens() {
        synchronized (openedInboxMessageIds) {
            return new ArrayList<>(openedInboxMessageIds);
        }
    }
}
