package app.signup.title

import app.signup.model.Citizenship
import app.signup.model.CitizenshipField
import app.signup.model.SignupAmlDataModel
import app.content.model2.AmlListProvider
import au.com.belsato.crma.feature.signup.ui.additional.model.CitizenshipItemType

class CitizenshipContainer(private var baseData: Citizenship) : CitizenshipLookup {

    private var currentData: Citizenship

    /**
     * The map is copied so that removing or putting entries does not change baseData's map. The
     * entry values themselves are still shared.
     */
    init {
        // Copy the base entries into a new map
        val copiedMap = mutableMapOf<Int, SignupAmlDataModel?>()
        baseData.citizenshipMap.forEach { (key, value) -> copiedMap[key] = value }

        // Create a new Citizenship instance with the copied map
        currentData = CitizenshipField(copiedMap)
    }
    fun getCurrentData(): Citizenship = currentData

    // Find the previous item filled
    private fun isPreviousFilled(index: Int): Boolean {
        // Index 0 is always enabled, and so is any filled slot. An empty slot is enabled only when
        // slot 0 has a label and the slot before it is filled. With {0:"A"}, index 1 is enabled
        // and index 2 is disabled.
        return index == 0 || (!getItemLabel(index)
            .isNullOrBlank() || (getItemLabel(0) != null && (!getItemLabel(index - 1)
            .isNullOrBlank() && getItemLabel(index)
            .isNullOrBlank())))
    }

    // Helper method to get current values from the map
    private fun currentValuesMap(): Map<Int, String?> {
        return currentData.citizenshipMap.mapValues { (_, value) -> value?.name }
    }

    // Get item type based on presence of label value
    override fun getItemType(index: Int): CitizenshipItemType {
        // Disable is checked first, so an unreachable slot never shows Clear or Navigate.
        if (!isPreviousFilled(index)) {
            return CitizenshipItemType.Disable
        }
        return if (currentValuesMap()[index] != null) {
            CitizenshipItemType.Clear
        } else {
            CitizenshipItemType.Navigate
        }
    }

    fun removeItem(index: Int) {
        currentData.remove(index)
    }

    fun setItemValue(value: String?, index: Int) {
        val country = AmlListProvider.findCountryByName(value)
        currentData.putCitizenship(country, index)
    }

    // Retrieve item label
    override fun getItemLabel(index: Int): String? {
        return currentValuesMap()[index]
    }

    // Retrieve the codes of all filled citizenship items
    fun getNonEmptyValues(): List<String> {
        // Entries with a null value or null code are skipped, and the order follows the map's
        // iteration.
        return currentData.citizenshipMap.mapNotNull { (_, value) ->
            value?.code
        }
    }

    val hasCitizenshipEntries: Boolean
        get() {
           // Slot 0 must hold a non-blank name. Entries in other slots alone do not count.
           return currentValuesMap()[0]?.isNotBlank() == true && currentData.citizenshipMap.isNotEmpty()
        }


}
