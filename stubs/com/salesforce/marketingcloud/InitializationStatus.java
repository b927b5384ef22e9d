/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud;

/** Result of the push SDK start; the stand-in always starts usable without location errors. */
public final class InitializationStatus {
    private final boolean usable;
    private final boolean locationsError;
    private final int playServicesStatus;

    public InitializationStatus(boolean usable, boolean locationsError, int playServicesStatus) {
        this.usable = usable;
        this.locationsError = locationsError;
        this.playServicesStatus = playServicesStatus;
    }

    public boolean isUsable() {
        return usable;
    }

    public boolean locationsError() {
        return locationsError;
    }

    public int playServicesStatus() {
        return playServicesStatus;
    }
}
