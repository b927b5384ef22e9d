/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.ArrayList;
import java.util.List;

/** Entry point of the SDK: configure once, then reach the push module through requestSdk/mp. */
public final class SFMCSdk {
    private static final Object LOCK = new Object();
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> pending = new ArrayList<>();

    private final SFMCSdkModuleConfig config;

    private SFMCSdk(SFMCSdkModuleConfig config) {
        this.config = config;
    }

    public static void configure(Context context, SFMCSdkModuleConfig config, SFMCSdkInitializationListener listener) {
        SFMCSdk sdk;
        List<SFMCSdkReadyListener> ready;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new SFMCSdk(config);
            }
            sdk = instance;
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        InitializationStatus.Status status = InitializationStatus.Status.SUCCESS;
        if (config.getPushModuleConfig() != null && !MarketingCloudSdk.isReady()) {
            if (!MarketingCloudSdk.init(config.getPushModuleConfig(), null).isUsable()) {
                status = InitializationStatus.Status.FAILURE;
            }
        }
        if (listener != null) {
            listener.onInitialized(new InitializationStatus(status));
        }
        for (SFMCSdkReadyListener readyListener : ready) {
            readyListener.ready(sdk);
        }
    }

    public static void configure(Context context, SFMCSdkModuleConfig config) {
        configure(context, config, null);
    }

    /** Runs the listener now when the SDK is configured, otherwise right after configure. */
    public static void requestSdk(SFMCSdkReadyListener listener) {
        SFMCSdk sdk;
        synchronized (LOCK) {
            sdk = instance;
            if (sdk == null) {
                pending.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    /** Hands the push module to the listener once it is ready. */
    public void mp(PushModuleReadyListener listener) {
        if (config.getPushModuleConfig() == null) {
            return;
        }
        MarketingCloudSdk.requestSdk(listener::ready);
    }

    public interface SFMCSdkReadyListener {
        void ready(SFMCSdk sdk);
    }

    public interface SFMCSdkInitializationListener {
        void onInitialized(InitializationStatus status);
    }
}
