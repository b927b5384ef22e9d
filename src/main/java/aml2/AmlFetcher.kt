/*
 * fetchStatus passes AmlState.Required then AmlState.Verified to the inherited invoke and returns
 * its result.
 */
package aml2

import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.domain.usecase.aml.base.BaseAmlApi
import aml.country.StateSink

class AmlFetcher(remoteGateway: RemoteGatewayImpl, amlProvider: StateSink) : BaseAmlApi(remoteGateway, amlProvider) {
    suspend fun fetchStatus() = invoke(
        AmlState.Required,
        AmlState.Verified,
    )
}
