/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** One inbox message. Field names are kept as they are because the app reads them from JSON. */
public final class InboxMessage {
    private final String id;
    private final String subject;
    private final String url;
    private final String messageHash;
    private final Map<String, String> customKeys;
    private final String subtitle;
    private final Date sendDateUtc;
    private boolean read;
    private boolean deleted;

    public InboxMessage(String id, String subject, String url, String messageHash, Map<String, String> customKeys) {
        this(id, subject, url, messageHash, customKeys, null, null);
    }

    /** A message with the subtitle and the send time the inbox list shows. */
    public InboxMessage(String id, String subject, String url, String messageHash, Map<String, String> customKeys,
                        String subtitle, Date sendDateUtc) {
        this.id = id;
        this.subject = subject;
        this.url = url;
        this.messageHash = messageHash;
        this.customKeys = customKeys == null ? new HashMap<>() : new HashMap<>(customKeys);
        this.subtitle = subtitle;
        this.sendDateUtc = sendDateUtc == null ? null : new Date(sendDateUtc.getTime());
    }

    public String id() { return id; }
    public String subject() { return subject; }
    public String url() { return url; }
    public Map<String, String> customKeys() { return Collections.unmodifiableMap(customKeys); }
    public String subtitle() { return subtitle; }
    public Date sendDateUtc() { return sendDateUtc == null ? null : new Date(sendDateUtc.getTime()); }
    public synchronized boolean read() { return read; }
    public synchronized boolean deleted() { return deleted; }

    synchronized void markRead() { read = true; }
    synchronized void markDeleted() { deleted = true; }

    @Override
    public String toString() {
        return "InboxMessage{id=" + id + ", subject=" + subject + ", url=" + url + ", read=" + read + ", deleted=" + deleted + "}";
    }
}
