/*
 * Starts the inherited AML list load by passing the active and idle screen events to the base
 * class invoke.
 */
package app.content.model2

import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.domain.usecase.aml.base.BaseAmlApi

class AmlRemoteApi(remoteGateway: RemoteGatewayImpl, amlProvider: AmlListProvider):BaseAmlApi(remoteGateway, amlProvider)  {
    suspend fun loadAmlLists() = invoke<ScreenEvent>(ScreenEvent.ActiveEvent.INSTANCE, ScreenEvent.IdleEvent.INSTANCE)
}
