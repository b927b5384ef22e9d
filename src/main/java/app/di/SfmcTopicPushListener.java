/*
 * Push-module ready listener bound to one account string. When the push module is ready, it calls
 * SFMCManager.setAccountContact with that account and the module. The generic ModuleInterface
 * overload is delegated to PushModuleReadyListener.DefaultImpls.
 */
package app.di;


import au.com.belsato.crma.app.SFMCManager;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class SfmcTopicPushListener implements PushModuleReadyListener {
    /**
     * Kept from construction and passed unchanged as the first argument of setAccountContact; null
     * is not rejected here.
     */
    public final String account;

    public SfmcTopicPushListener(String account) {
        this.account = account;
    }

    @Override
    public void ready(ModuleInterface moduleInterface) {
        PushModuleReadyListener.DefaultImpls.ready(this, moduleInterface);
    }

    @Override
    public final void ready(PushModuleInterface pushModuleInterface) {
        SFMCManager.setAccountContact(this.account, pushModuleInterface);
    }
}
