package app.util

/**
 * The name under which one value is stored in the app's SharedPreferences (see AppPreferences).
 */
class PreferenceKey(private val key: String) {
    fun getKey(): String = key

    override fun toString(): String = key
}
