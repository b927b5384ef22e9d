/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk
 * and sfmcsdk), which the registry does not serve. Only the members the app calls are here. It is a
 * local push/inbox service without a server: it keeps the inbox messages it is handed and lets a
 * test deliver a push through MarketingCloudSdk.deliverPush.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public interface PushModuleReadyListener extends ModuleReadyListener {
    void ready(PushModuleInterface module);

    @Override
    default void ready(ModuleInterface module) {
        DefaultImpls.ready(this, module);
    }

    /** The generic callback forwards to the push one (the shape Kotlin callers of the SDK see). */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void ready(PushModuleReadyListener listener, ModuleInterface module) {
            listener.ready((PushModuleInterface) module);
        }
    }
}
