/*
 * Hands a module to a CDP ready listener, cast to CdpModuleInterface; a module of any other type
 * throws ClassCastException.
 */
package app.marketing2

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleReadyListener

object CdpReadyNotifier {
    @JvmStatic
    fun dispatchCdpReady(listener: CdpModuleReadyListener, module: ModuleInterface) {
        listener.ready(module as CdpModuleInterface)
    }
}
