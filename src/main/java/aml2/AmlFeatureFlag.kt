/*
 * Reports AML enabled whenever the remote showCountryAndOccupation flag is true, rereading it each
 * call.
 */
package aml2

import app.welreno.VenueApi

class AmlFeatureFlag(private val remoteConfig: VenueApi) {
    private fun readRemoteFlag(): Boolean {
        return remoteConfig.getAmlConfig().editAMLDetail.showCountryAndOccupation
    }

    fun isAmlEnabled(): Boolean = readRemoteFlag()
}
