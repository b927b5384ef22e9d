/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.messages;

/** Geofence and proximity switches; geofence messaging needs geofencing enabled in the config. */
public final class RegionMessageManager {
    private final boolean geofencingAllowed;
    private final boolean proximityEnabled;
    private boolean geofenceMessagingEnabled;

    public RegionMessageManager(boolean geofencingAllowed, boolean proximityEnabled) {
        this.geofencingAllowed = geofencingAllowed;
        this.proximityEnabled = proximityEnabled;
    }

    public synchronized boolean enableGeofenceMessaging() {
        geofenceMessagingEnabled = geofencingAllowed;
        return geofenceMessagingEnabled;
    }

    public synchronized void disableGeofenceMessaging() {
        geofenceMessagingEnabled = false;
    }

    public synchronized boolean isGeofenceMessagingEnabled() {
        return geofenceMessagingEnabled;
    }

    public boolean isProximityMessagingEnabled() {
        return proximityEnabled;
    }
}
