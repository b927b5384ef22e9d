package au.com.belsato.crma.feature.contact.domain.usecases

import app.config.Resolver
import app.config.StateItem
import kotlinx.coroutines.CoroutineDispatcher
import tj.g_2
import tj.r0_2

class GetStateListByCountryUseCase(
    private val provider: Resolver,
    private val dispatcher: CoroutineDispatcher = r0_2.b(),
    private val countryIso3: String?
) {

    suspend fun getStateListByCountry(selectedState: String?): List<StateItem> {
        return g_2.g(dispatcher) {
            provider.queryList(countryIso3).map {
                // Every item's flag is overwritten, so no earlier selection is left set.
                it.selected = it.code == selectedState
                it
            }
        }
    }
}
