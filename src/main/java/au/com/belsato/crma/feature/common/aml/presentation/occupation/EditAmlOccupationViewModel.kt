/*
 * Turns the current search text into the rows shown by the occupation picker and resolves a picked
 * name to its occupation data. setSearchText sanitizes the text and stores it in search, and
 * itemsLiveData maps each new value to a row list. Empty text gives one placeholder row. Any other
 * text gives the show-all button first, followed by the matches or by a no-results row.
 */
package au.com.belsato.crma.feature.common.aml.presentation.occupation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import aml.AmlOccupationData
import aml.country.AmlCountryStore
import aml.country.KeyedListSource
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import input.InputSanitizer

class EditAmlOccupationViewModel : BaseViewModel() {
    private val search: MutableLiveData<String> = MutableLiveData()

    private var provider: KeyedListSource = AmlCountryStore

    val itemsLiveData = search.map { text ->
        if (text.isEmpty()) {
            listOf(
                OccupationItem.HotFoundItem(
                    ContentKey.AmlCommonNoResultsYet.getLocalizedContent()
                )
            )
        } else {
            buildResults(text)
        }
    }

    init {
        // Seeding an empty string makes the placeholder row appear at once. Without it, the map
        // would not run until the first keystroke.
        search.value = ""
    }

    private fun buildResults(text: String): List<OccupationItem> {
        val result = mutableListOf<OccupationItem>()

        result.add(
            OccupationItem.AllOccupationButtonItem(
                ContentKey.AmlOccupationCantFind.getLocalizedContent()
            )
        )

        // A null list (blank text or no names from the provider) and an empty match list both give
        // the no-results row with the text appended. For example, "  " gives the button plus that
        // row.
        result.addAll(
            filterOccupations(text)?.takeIf { it.isNotEmpty() } ?: listOf(
                OccupationItem.HotFoundItem(
                    ContentKey.AmlCommonNoResultsFound.getLocalizedContent() + text
                )
            )
        )

        return result
    }

    private fun filterOccupations(text: String): List<OccupationItem>? {
        if (text.isBlank()) return null
        // Matching is a case-insensitive substring check, so "eng" matches "Engineer".
        return provider.getOccupationNames()
            ?.filter { name -> name.contains(text, ignoreCase = true) }
            ?.map { item -> OccupationItem.SimpleItem(item) }
    }

    fun findOccupation(value: String): AmlOccupationData? {
        return provider.findOccupationByName(value)
    }

    fun setSearchText(text: String) {
        search.value = InputSanitizer().sanitize(text)
    }
}
