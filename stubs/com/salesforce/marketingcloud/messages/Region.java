/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.messages;

import java.util.ArrayList;
import java.util.List;

/** A geofence or beacon region and the ids of the messages tied to it. */
public final class Region {
    private final String id;
    private final double latitude;
    private final double longitude;
    private final int radius;
    private final List<String> messages;

    public Region(String id, double latitude, double longitude, int radius, List<String> messages) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.messages = new ArrayList<>(messages);
    }

    public String id() { return id; }
    public double latitude() { return latitude; }
    public double longitude() { return longitude; }
    public int radius() { return radius; }
    public List<String> messages() { return messages; }

    @Override
    public String toString() {
        return "Region{id=" + id + ", center=" + latitude + "," + longitude + ", radius=" + radius + ", messages=" + messages + "}";
    }
}
