package app.config

/**
 * The address states as a [Resolver]: a state's code from its name or code, and the states of a
 * country (by its ISO3 code), from [StateRegistry].
 */
object StateResolver : Resolver {

    override fun resolve(key: String?, defaultValue: String?): String? =
        StateRegistry.resolve(key) ?: defaultValue

    override fun queryList(key: String?): List<StateItem> = StateRegistry.findStates(key)
}
