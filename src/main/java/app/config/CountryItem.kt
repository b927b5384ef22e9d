package app.config

/**
 * One country of the country pickers: its English [name], ISO 3166 alpha-3 [code] (for example
 * "AUS"), international [dialCode] (for example "+61") and alpha-2 [iso2]. An item with an empty
 * code is a section label ("Suggested", "Other countries").
 */
data class CountryItem(
    val name: String,
    val code: String,
    val dialCode: String,
    val iso2: String
) {
    /** Set on the copies a picker shows, for the chosen entries. */
    var selected: Boolean = false

    val isSelected: Boolean get() = selected

    val dialingCode: String get() = dialCode

    val countryName: String get() = name

    val displayName: String get() = name

    val label: String get() = name

    /** A copy marked selected or not. */
    fun withPreselect(isSelected: Boolean): CountryItem = copy().also { it.selected = isSelected }

    companion object {
        /** The name, as the country picker lists it. */
        @JvmStatic
        fun countryName(item: CountryItem): String = item.name

        /** Name and dial code, as the phone-code picker lists it: "Australia (+61)". */
        @JvmStatic
        fun dialCode(item: CountryItem): String = "${item.name} (${item.dialCode})"

        /** Code and dial code for a phone number's area field: "AUS +61". */
        @JvmStatic
        fun formatLabel(item: CountryItem): String = "${item.code} ${item.dialCode}"
    }
}
