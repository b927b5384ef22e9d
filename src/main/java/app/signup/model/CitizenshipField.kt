/*
 * Keeps citizenships keyed by integer slot, overwriting on a repeated key, and joins their
 * non-null names with ", " into one string.
 */
package app.signup.model

data class CitizenshipField(
    override var citizenshipMap: MutableMap<Int, SignupAmlDataModel?> = mutableMapOf(),
) : Citizenship {

    override val citizenshipNames: String get() = citizenshipMap.values.mapNotNull { it?.name }.joinToString(", ")

    override fun putCitizenship(citizenship: SignupAmlDataModel?, key: Int) {
        citizenshipMap[key] = citizenship
    }

    override fun remove(key: Int) {
        citizenshipMap.remove(key)
    }
}
