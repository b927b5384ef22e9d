/*
 * Holds the occupation and country lists used by the AML search screens and builds cached, grouped
 * maps from them. setOccupations and setCountries fill the backup lists. getCache and getEntries
 * then group those lists using the suggested and revoked codes from the remote config provider.
 * The maps are built on first read, so the setters must run before that read for the groups to
 * contain data.
 */
package app.content.model2

import app.signup.model.SignupAmlDataModel
import au.com.belsato.crma.feature.signup.ui.additional.model.AmlCountryListType
import aml.country.CoordinatorDataProvider
import aml.country.ListProvider
import aml.country.StateSink
import member.profile.OccupationItem

object AmlListProvider: StateSink, MapSource, ContentRepository {
    private val remoteConfig: ListProvider = CoordinatorDataProvider.INSTANCE
    private var backupOccupation = listOf<SignupAmlDataModel>()
    private var backupCountries = listOf<SignupAmlDataModel>()
    private var occupationList: Map<AmlCountryListType, List<SignupAmlDataModel>> = mutableMapOf()
    private var cobCountriesList: Map<AmlCountryListType, List<SignupAmlDataModel>> = mutableMapOf()
    private var citizenshipCountriesList: Map<AmlCountryListType, List<SignupAmlDataModel>> = mutableMapOf()

    /**
     * Suggested follows the order of the suggested codes and skips blocked codes and codes with no
     * matching country. Other keeps the remaining countries in their stored order. Example: order
     * [AU, NZ, XX], block [NZ] and countries AU, NZ, GB give Suggested [AU] and Other [GB].
     */
    private fun buildCitizenshipMap(order: List<String>, block:List<String>) =
        mutableMapOf(
            AmlCountryListType.Suggested to order.filter {!block.contains(it)}.mapNotNull { code -> backupCountries.firstOrNull { it.code == code } },
            AmlCountryListType.Other to backupCountries.filter { !order.contains(it.code) && !block.contains(it.code) }
         )

    private fun buildOccupationMap(order: List<String>, block:List<String>) =
        mutableMapOf(
            AmlCountryListType.Suggested to backupOccupation.filter {!block.contains(it.code)}
        )

    override fun getCache(): Map<AmlCountryListType, List<SignupAmlDataModel>> {
        // The built map always holds its keys, so it counts as non-empty even when its lists are
        // empty. It is therefore built only once, and later setter calls do not change it.
        if(occupationList.isEmpty()) {
            occupationList = buildOccupationMap(remoteConfig.suggestedOccupations, remoteConfig.revokedOccupations)
        }
        return occupationList
    }

    override fun getEntries(): Map<AmlCountryListType, List<SignupAmlDataModel>> {
        if(citizenshipCountriesList.isEmpty()) {
            citizenshipCountriesList = buildCitizenshipMap(remoteConfig.suggestedCountries, remoteConfig.cobRevokedCountries)
        }
        return citizenshipCountriesList
    }

    override fun loadContent(name: String?) =
        backupOccupation.find{it.name == name}

    override fun setCountries(map: Map<String, String>) {
        backupCountries = map.entries.map { SignupAmlDataModel(it.key,it.value)}
    }

    override fun isIncomplete() = backupOccupation.isEmpty() || backupCountries.isEmpty()

    override fun setOccupations(list: MutableList<OccupationItem>) {
        backupOccupation = list.filter{ !remoteConfig.revokedOccupations.contains(it.code) }
            .map{ SignupAmlDataModel(it.code,it.name) }
    }

    fun findCountryByName(name: String?): SignupAmlDataModel? {
        return backupCountries.find{it.name == name}
    }
}
