package app.signup.model

/**
 * Up to three citizenship countries of a sign-up, by slot (0 = primary).
 */
interface Citizenship {
    var citizenshipMap: MutableMap<Int, SignupAmlDataModel?>

    /** The filled countries' names, joined with ", ". */
    val citizenshipNames: String

    fun putCitizenship(citizenship: SignupAmlDataModel?, key: Int)

    fun remove(key: Int)

    /** The slots as they are now. */
    fun getValue(): Map<Int, SignupAmlDataModel?> = citizenshipMap

    /** Takes over the slots of an edited copy. */
    fun update(value: Map<Int, SignupAmlDataModel?>) {
        citizenshipMap = value.toMutableMap()
    }
}
