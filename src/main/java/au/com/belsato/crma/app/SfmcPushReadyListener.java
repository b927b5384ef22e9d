package au.com.belsato.crma.app;

import androidx.annotation.NonNull;


import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

/**
 * Listener that is notified once the SFMC push module is ready.
 */
public final class SfmcPushReadyListener implements PushModuleReadyListener {
    /**
     * The generic module callback goes to PushModuleReadyListener.DefaultImpls, which receives both this listener
     * and the module.
     */
    @Override
    public void ready(@NonNull ModuleInterface module) {
        PushModuleReadyListener.DefaultImpls.ready(this, module);
    }

    /**
     * The push-specific callback hands the ready push module to the SFMC initialization step.
     */
    @Override
    public final void ready(@NonNull PushModuleInterface push) {
        SFMCManager.registerForPushRegistration(push);
    }
}
