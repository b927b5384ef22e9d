/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Lets the app build the notification for a message. */
public final class NotificationCustomizationOptions {
    private final NotificationBuilder notificationBuilder;

    private NotificationCustomizationOptions(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
    }

    public static NotificationCustomizationOptions create(NotificationBuilder builder) {
        return new NotificationCustomizationOptions(builder);
    }

    public NotificationBuilder getNotificationBuilder() {
        return notificationBuilder;
    }

    public interface NotificationBuilder {
        NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage message);
    }
}
