/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.notifications;

import com.salesforce.marketingcloud.messages.Region;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A push message as the SDK hands it to the app. */
public final class NotificationMessage {
    public enum Type { OTHER, CLOUD_PAGE, OPEN_DIRECT }

    public enum Trigger { PUSH, GEOFENCE, BEACON }

    private final String id;
    private final String title;
    private final String alert;
    private final String subtitle;
    private final Type type;
    private final Trigger trigger;
    private final String url;
    private final Map<String, String> payload;
    private final Map<String, String> customKeys;
    private final Region region;

    public NotificationMessage(String id, String title, String alert, String subtitle, Type type, Trigger trigger,
                               String url, Map<String, String> payload, Map<String, String> customKeys, Region region) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.subtitle = subtitle;
        this.type = type;
        this.trigger = trigger;
        this.url = url;
        this.payload = payload == null ? null : new HashMap<>(payload);
        this.customKeys = customKeys == null ? new HashMap<>() : new HashMap<>(customKeys);
        this.region = region;
    }

    public String id() { return id; }
    public String title() { return title; }
    public String alert() { return alert; }
    public String subtitle() { return subtitle; }
    public Type type() { return type; }
    public Trigger trigger() { return trigger; }
    public String url() { return url; }
    public Map<String, String> payload() { return payload == null ? null : Collections.unmodifiableMap(payload); }
    public Map<String, String> customKeys() { return Collections.unmodifiableMap(customKeys); }
    public Region region() { return region; }

    @Override
    public String toString() {
        return "NotificationMessage{id=" + id + ", title=" + title + ", alert=" + alert + ", type=" + type + ", trigger=" + trigger + ", url=" + url + "}";
    }
}
