package aml.country

import au.com.belsato.crma.feature.common.aml.AmlCountrySelectionSource
import au.com.belsato.crma.feature.common.aml.ListStateType

val Map<String, String>.firstPair: Pair<String, String>?
    get() { 
        return firstPairOf(this)
    }

/**
 * Rows with an empty second value are headers and are shown by their label as SUGGESTED. Country
 * rows are shown by name as SELECTABLE. Birth reads birthCountries and Citizenship reads citizenshipCountries.
 */
fun getListItemsFor(
    provider: ItemListSource,
    source: AmlCountrySelectionSource,
): List<Pair<String, Int>> {
    val list = when (source) {
        AmlCountrySelectionSource.Birth -> provider.birthCountries
        AmlCountrySelectionSource.Citizenship -> provider.citizenshipCountries
    }
    return list.map {
        if (it.second.isEmpty()) {
            Pair(it.first, ListStateType.SUGGESTED.type)
        } else {
            Pair(it.second, ListStateType.SELECTABLE.type)
        }
    }
}

/**
 * Takes the first entry in the map's iteration order. Returns null for an empty map.
 */
private fun firstPairOf(map: Map<String, String>): Pair<String, String>? {
    val entry = map.entries.firstOrNull()
    return entry?.let {
        Pair(it.key, it.value)
    }
}

/**
 * Keeps order and length. Only the second value of rows whose first value is in selected is
 * replaced, with SELECTED.
 */
fun markSelected(
    list: List<Pair<String, Int>>,
    selected: List<String>,
): List<Pair<String, Int>> {
    val result = mutableListOf<Pair<String, Int>>()
    list.forEach { item ->
        if (selected.contains(item.first)) {
            result.add(Pair(item.first, ListStateType.SELECTED.type))
        } else {
            result.add(Pair(item.first, item.second))
        }
    }
    return result
}
