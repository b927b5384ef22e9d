/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudConfig;

/** Which modules SFMCSdk starts; the app configures the push module only. */
public final class SFMCSdkModuleConfig {
    private final MarketingCloudConfig pushModuleConfig;

    private SFMCSdkModuleConfig(MarketingCloudConfig pushModuleConfig) {
        this.pushModuleConfig = pushModuleConfig;
    }

    public MarketingCloudConfig getPushModuleConfig() {
        return pushModuleConfig;
    }

    public static final class Builder {
        private MarketingCloudConfig pushModuleConfig;

        public MarketingCloudConfig getPushModuleConfig() {
            return pushModuleConfig;
        }

        public void setPushModuleConfig(MarketingCloudConfig config) {
            this.pushModuleConfig = config;
        }

        public SFMCSdkModuleConfig build() {
            return new SFMCSdkModuleConfig(pushModuleConfig);
        }
    }
}
