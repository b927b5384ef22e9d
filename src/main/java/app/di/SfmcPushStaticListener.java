package app.di;


import au.com.belsato.crma.app.SFMCManager;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

/**
 * Stateless listener. Once the push module is ready, it passes the module to
 * SFMCManager.enableGeofenceFor; nothing else happens here.
 */
public final class SfmcPushStaticListener implements PushModuleReadyListener {
    @Override
    public void ready(ModuleInterface moduleInterface) {
        PushModuleReadyListener.DefaultImpls.ready(this, moduleInterface);
    }

    @Override
    public final void ready(PushModuleInterface pushModuleInterface) {
        SFMCManager.enableGeofenceFor(pushModuleInterface);
    }
}
