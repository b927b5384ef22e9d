/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.registration;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A snapshot of the device registration after a commit. */
public final class Registration {
    private final String deviceId;
    private final String contactKey;
    private final Map<String, String> attributes;
    private final Set<String> tags;

    Registration(String deviceId, String contactKey, Map<String, String> attributes, Set<String> tags) {
        this.deviceId = deviceId;
        this.contactKey = contactKey;
        this.attributes = new HashMap<>(attributes);
        this.tags = new LinkedHashSet<>(tags);
    }

    public String deviceId() { return deviceId; }
    public String contactKey() { return contactKey; }
    public Map<String, String> attributes() { return Collections.unmodifiableMap(attributes); }
    public Set<String> tags() { return Collections.unmodifiableSet(tags); }

    @Override
    public String toString() {
        return "Registration{deviceId=" + deviceId + ", contactKey=" + contactKey + ", attributes=" + attributes + ", tags=" + tags + "}";
    }
}
