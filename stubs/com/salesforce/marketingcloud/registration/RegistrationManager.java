/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** Contact key, attributes and tags of this device; a commit tells the registration listeners. */
public final class RegistrationManager {
    private final String deviceId = UUID.randomUUID().toString();
    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();
    private final Set<String> tags = new LinkedHashSet<>();
    private final List<RegistrationEventListener> listeners = new CopyOnWriteArrayList<>();

    public String getDeviceId() {
        return deviceId;
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public synchronized Set<String> getTags() {
        return new LinkedHashSet<>(tags);
    }

    public Editor edit() {
        return new Editor();
    }

    public void registerForRegistrationEvents(RegistrationEventListener listener) {
        listeners.add(listener);
    }

    public void unregisterForRegistrationEvents(RegistrationEventListener listener) {
        listeners.remove(listener);
    }

    public interface RegistrationEventListener {
        void onRegistrationReceived(Registration registration);
    }

    /** Collects changes; nothing is applied before commit. */
    public final class Editor {
        private String newContactKey;
        private boolean contactKeySet;
        private final Map<String, String> newAttributes = new HashMap<>();
        private final Set<String> newTags = new LinkedHashSet<>();

        public Editor setContactKey(String key) {
            newContactKey = key;
            contactKeySet = true;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            newAttributes.put(key, value);
            return this;
        }

        public Editor addTags(String... values) {
            for (String value : values) {
                newTags.add(value);
            }
            return this;
        }

        public boolean commit() {
            Registration registration;
            synchronized (RegistrationManager.this) {
                if (contactKeySet) {
                    contactKey = newContactKey;
                }
                attributes.putAll(newAttributes);
                tags.addAll(newTags);
                registration = new Registration(deviceId, contactKey, attributes, tags);
            }
            for (RegistrationEventListener listener : listeners) {
                listener.onRegistrationReceived(registration);
            }
            return true;
        }
    }
}
