package app.config

/**
 * The address states as a [Resolver], from [StateRegistry]: the states of a country (by its ISO3
 * code), and the code of a state of that country given by its name or code.
 */
object StateResolver : Resolver {

    /** The manual address asks (country, state name); an unknown state gives the value itself. */
    override fun resolve(key: String?, defaultValue: String?): String? =
        queryList(key).firstOrNull {
            it.name.equals(defaultValue, ignoreCase = true) || it.code.equals(defaultValue, ignoreCase = true)
        }?.code ?: defaultValue

    override fun queryList(key: String?): List<StateItem> = StateRegistry.findStates(key)
}
