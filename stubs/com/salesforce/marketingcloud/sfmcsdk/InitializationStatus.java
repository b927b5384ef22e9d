/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.sfmcsdk;

public final class InitializationStatus {
    public enum Status { SUCCESS, FAILURE }

    private final Status status;

    public InitializationStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "InitializationStatus{status=" + status + "}";
    }
}
