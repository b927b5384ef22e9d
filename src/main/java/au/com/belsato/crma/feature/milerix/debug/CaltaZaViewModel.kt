/*
 * A view model that hands out a lazily built PrinovoGetToken over the injected data source and
 * returns the injected user repository as is.
 */
package au.com.belsato.crma.feature.milerix.debug

import au.com.belsato.crma.feature.milerix.domain.PrinovoGetToken
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import app.verify.endpoints.RefreshDataSource
import app.timer2.UserRepository

class CaltaZaViewModel(
    private val dataGateway: RefreshDataSource,
    private val userRepository: UserRepository,
) : BaseViewModel() {
    val prepareToken by lazy {
        PrinovoGetToken(dataGateway)
    }

    fun getUserRepository(): UserRepository = userRepository
}
