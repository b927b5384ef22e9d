package au.com.belsato.crma.feature.common.aml

enum class AmlCountrySelectionSource {
    Birth,
    Citizenship;

    companion object {
        // Case-insensitive match on the constant name, Birth when nothing matches
        fun fromValue(value: String?): AmlCountrySelectionSource {
            // A null value matches no name, so null also yields Birth.
            return values().firstOrNull { it.name.equals(value, true) } ?: Birth
        }
    }
}
