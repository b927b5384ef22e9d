/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud;

import android.util.Log;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.messages.RegionMessageManager;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import java.util.ArrayList;
import java.util.List;

/** The push module: registration, regions, notifications, inbox and analytics. */
public final class MarketingCloudSdk implements PushModuleInterface {
    private static final String TAG = "~!MarketingCloudSdk";
    private static final Object LOCK = new Object();
    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> pending = new ArrayList<>();
    private static int logLevel = Log.WARN;
    private static MCLogListener logListener;

    private final MarketingCloudConfig config;
    private final RegistrationManager registrationManager;
    private final RegionMessageManager regionMessageManager;
    private final NotificationManager notificationManager;
    private final InboxMessageManager inboxMessageManager;
    private final AnalyticsManager analyticsManager;

    private MarketingCloudSdk(MarketingCloudConfig config) {
        this.config = config;
        this.registrationManager = new RegistrationManager();
        this.regionMessageManager = new RegionMessageManager(config.geofencingEnabled(), config.proximityEnabled());
        this.notificationManager = new NotificationManager(config.context(), config.notificationCustomizationOptions());
        this.inboxMessageManager = new InboxMessageManager(config.inboxEnabled());
        this.analyticsManager = new AnalyticsManager();
    }

    /** Starts the push module with its config; called by SFMCSdk.configure. */
    public static InitializationStatus init(MarketingCloudConfig config, InitializationListener listener) {
        List<WhenReadyListener> ready;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new MarketingCloudSdk(config);
            }
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        log(Log.INFO, "Marketing Cloud SDK initialised for application " + config.applicationId());
        InitializationStatus status = new InitializationStatus(true, false, 0);
        if (listener != null) {
            listener.complete(status);
        }
        for (WhenReadyListener whenReady : ready) {
            whenReady.ready(instance);
        }
        return status;
    }

    public static MarketingCloudSdk getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                throw new IllegalStateException("MarketingCloudSdk#init must be called before calling MarketingCloudSdk#getInstance.");
            }
            return instance;
        }
    }

    public static boolean isReady() {
        synchronized (LOCK) {
            return instance != null;
        }
    }

    /** Runs the listener now when the SDK is up, otherwise once it has started. */
    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (LOCK) {
            sdk = instance;
            if (sdk == null) {
                pending.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogListener(MCLogListener listener) {
        logListener = listener;
    }

    static void log(int level, String message) {
        MCLogListener listener = logListener;
        if (listener != null && level >= logLevel) {
            listener.out(level, TAG, message, null);
        }
    }

    /**
     * Delivers a push as if it came from the Marketing Cloud: the notification manager asks the
     * app's listener whether to show it and posts it. Returns the notification id, or -1 when the
     * message is not shown.
     */
    public static int deliverPush(NotificationMessage message) {
        return getInstance().notificationManager.handleMessage(message);
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    @Override
    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    @Override
    public RegionMessageManager getRegionMessageManager() {
        return regionMessageManager;
    }

    @Override
    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    @Override
    public InboxMessageManager getInboxMessageManager() {
        return inboxMessageManager;
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }
}
