/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.atomic.AtomicInteger;

/** Shows push messages as Android notifications. */
public final class NotificationManager {
    public static final String DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL";
    private static final String DEFAULT_CHANNEL_NAME = "Marketing";
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private final Context context;
    private final NotificationCustomizationOptions options;
    private ShouldShowNotificationListener shouldShowListener;

    public NotificationManager(Context context, NotificationCustomizationOptions options) {
        this.context = context;
        this.options = options;
    }

    public void setShouldShowNotificationListener(ShouldShowNotificationListener listener) {
        this.shouldShowListener = listener;
    }

    /** Creates the SDK's default channel (API 26+) and returns its id. */
    public static String createDefaultNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager system =
                    (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (system != null && system.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                system.createNotificationChannel(new NotificationChannel(
                        DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    public static NotificationCompat.Builder getDefaultNotificationBuilder(
            Context context, NotificationMessage message, String channelId, int smallIconResId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconResId)
                .setContentTitle(message.title())
                .setContentText(message.alert())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message.alert()))
                .setAutoCancel(true);
        if (message.subtitle() != null) {
            builder.setSubText(message.subtitle());
        }
        return builder;
    }

    /** There is no analytics server; the app's intent is returned as it is. */
    public static PendingIntent redirectIntentForAnalytics(
            Context context, PendingIntent pendingIntent, NotificationMessage message, boolean autoCancel) {
        return pendingIntent;
    }

    /** Returns the posted notification id, or -1 when the app's listener declines the message. */
    public int handleMessage(NotificationMessage message) {
        ShouldShowNotificationListener listener = shouldShowListener;
        if (listener != null && !listener.shouldShowNotification(message)) {
            return -1;
        }
        NotificationCompat.Builder builder;
        if (options != null && options.getNotificationBuilder() != null) {
            builder = options.getNotificationBuilder().setupNotificationBuilder(context, message);
        } else {
            builder = getDefaultNotificationBuilder(context, message,
                    createDefaultNotificationChannel(context), android.R.drawable.stat_notify_chat);
        }
        int id = nextId.getAndIncrement();
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException noPermission) {
            return -1;
        }
        return id;
    }

    public interface ShouldShowNotificationListener {
        boolean shouldShowNotification(NotificationMessage message);
    }
}
