/*
 * Push-module ready listener bound to one SFMCManager. When the push module is ready, it calls the
 * static SFMCManager.setupGeofenceListener with that manager and the module. The generic
 * ModuleInterface overload is delegated to PushModuleReadyListener.DefaultImpls.
 */
package app.di;


import au.com.belsato.crma.app.SFMCManager;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class SfmcPushStatusListener implements PushModuleReadyListener {
    /**
     * Set once in the constructor and passed back as the first argument of setupGeofenceListener;
     * it is not checked for null here.
     */
    public final SFMCManager manager;

    public SfmcPushStatusListener(SFMCManager sFMCManager) {
        this.manager = sFMCManager;
    }

    @Override
    public void ready(ModuleInterface moduleInterface) {
        PushModuleReadyListener.DefaultImpls.ready(this, moduleInterface);
    }

    @Override
    public final void ready(PushModuleInterface pushModuleInterface) {
        SFMCManager.setupGeofenceListener(this.manager, pushModuleInterface);
    }
}
