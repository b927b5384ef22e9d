/*
 * Loads the states for one country on the given dispatcher and flags the state whose code equals
 * selectedState as preselected.
 */
package au.com.belsato.crma.feature.contact.domain.usecases

import app.config.Resolver
import app.config.StateItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class GetStateListByCountryUseCase(
    private val provider: Resolver,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val countryIso3: String?
) {

    suspend fun getStateListByCountry(selectedState: String?): List<StateItem> {
        return withContext(dispatcher) {
            (provider.queryList(countryIso3) as List<StateItem>).map {
                // Every other item is set to not preselected; a null selectedState matches only
                // items with a null code.
                it.setPreselected(it.code == selectedState)
                it
            }
        }
    }
}
