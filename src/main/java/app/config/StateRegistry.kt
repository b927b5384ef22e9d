package app.config

/**
 * One state of the state picker: its [name] and postal [code] (for example "VIC").
 */
data class StateItem(val name: String, val code: String) {
    var isSelected: Boolean = false
        private set

    /** The code and name by the names the contact manual-address screen reads. */
    val stateCode: String get() = code

    val stateName: String get() = name

    fun setPreselected(preselected: Boolean) {
        isSelected = preselected
    }
}

/**
 * The states an address can name. Only Australia ("AUS") has a state list here, which is the
 * country whose sign-up address needs a state; other countries give an empty list.
 */
object StateRegistry {

    private val australia = listOf(
        "ACT" to "Australian Capital Territory",
        "NSW" to "New South Wales",
        "NT" to "Northern Territory",
        "QLD" to "Queensland",
        "SA" to "South Australia",
        "TAS" to "Tasmania",
        "VIC" to "Victoria",
        "WA" to "Western Australia"
    )

    /** New items on each call, so a picker can mark its own selection. */
    fun findStates(countryIso3: String?): List<StateItem> =
        if (countryIso3.equals("AUS", ignoreCase = true)) australia.map { (code, name) -> StateItem(name, code) }
        else emptyList()

    /** The name of a state given by its code (any case); null when unknown. */
    fun findStateName(code: String?): String? =
        australia.firstOrNull { it.first.equals(code, ignoreCase = true) }?.second

    /** The code of a state given by its name or code; the value itself when unknown. */
    fun resolve(value: String?): String? =
        australia.firstOrNull { it.second.equals(value, ignoreCase = true) || it.first.equals(value, ignoreCase = true) }?.first
            ?: value
}
