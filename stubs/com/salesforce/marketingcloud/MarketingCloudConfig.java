/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/** Settings of the push module, as the app builds them. */
public final class MarketingCloudConfig {
    private final Builder builder;
    private final Context context;

    private MarketingCloudConfig(Builder builder, Context context) {
        this.builder = builder;
        this.context = context.getApplicationContext();
    }

    public static Builder builder() {
        return new Builder();
    }

    public String applicationId() { return builder.applicationId; }
    public String accessToken() { return builder.accessToken; }
    public String senderId() { return builder.senderId; }
    public String mid() { return builder.mid; }
    public String marketingCloudServerUrl() { return builder.serverUrl; }
    public NotificationCustomizationOptions notificationCustomizationOptions() { return builder.notificationOptions; }
    public boolean inboxEnabled() { return builder.inboxEnabled; }
    public boolean analyticsEnabled() { return builder.analyticsEnabled; }
    public boolean piAnalyticsEnabled() { return builder.piAnalyticsEnabled; }
    public boolean geofencingEnabled() { return builder.geofencingEnabled; }
    public boolean proximityEnabled() { return builder.proximityEnabled; }
    public boolean markMessageReadOnInboxNotificationOpen() { return builder.markReadOnOpen; }
    Context context() { return context; }

    public static final class Builder {
        private String applicationId;
        private String accessToken;
        private String senderId;
        private String mid;
        private String serverUrl;
        private NotificationCustomizationOptions notificationOptions;
        private boolean inboxEnabled;
        private boolean analyticsEnabled;
        private boolean piAnalyticsEnabled;
        private boolean geofencingEnabled;
        private boolean proximityEnabled;
        private boolean markReadOnOpen = true;

        public Builder setApplicationId(String applicationId) { this.applicationId = applicationId; return this; }
        public Builder setAccessToken(String accessToken) { this.accessToken = accessToken; return this; }
        public Builder setSenderId(String senderId) { this.senderId = senderId; return this; }
        public Builder setMid(String mid) { this.mid = mid; return this; }
        public Builder setMarketingCloudServerUrl(String url) { this.serverUrl = url; return this; }
        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) { this.notificationOptions = options; return this; }
        public Builder setInboxEnabled(boolean enabled) { this.inboxEnabled = enabled; return this; }
        public Builder setAnalyticsEnabled(boolean enabled) { this.analyticsEnabled = enabled; return this; }
        public Builder setPiAnalyticsEnabled(boolean enabled) { this.piAnalyticsEnabled = enabled; return this; }
        public Builder setGeofencingEnabled(boolean enabled) { this.geofencingEnabled = enabled; return this; }
        public Builder setProximityEnabled(boolean enabled) { this.proximityEnabled = enabled; return this; }
        public Builder setMarkMessageReadOnInboxNotificationOpen(boolean enabled) { this.markReadOnOpen = enabled; return this; }

        /**
         * In this stub, build checks none of the settings. A config without an application ID,
         * access token or notification options is still built. The Marketing Cloud SDK's builder
         * instead throws an IllegalStateException when such a required setting is missing.
         */
        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this, context);
        }
    }
}
